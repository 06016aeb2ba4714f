// A stand-in for the card payment gateway (a billing service), which is not served here: it keeps
// sessions in memory, checks the card, and declines every payment unless test code sets
// CardGateway.approvesPayments.
package stub.cardgateway

import android.os.Handler
import android.os.Looper
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object CardGateway {

    /** Test code only: while false (always, in the app) every payment is declined. */
    @JvmStatic
    @Volatile
    var approvesPayments = false

    class GatewayException(message: String) : Exception(message)

    class Card(val holder: String, val number: String, val expiryMonth: Int, val expiryYear: Int) {
        val brand: String
            get() = when {
                number.startsWith("4") -> "VISA"
                number.take(2).toInt() in 51..55 || number.take(4).toInt() in 2221..2720 -> "MASTERCARD"
                else -> "CARD"
            }
        val last4: String get() = number.takeLast(4)
        val masked: String get() = number.take(6) + "*".repeat(number.length - 10) + last4
    }

    class Session(val id: String, val amount: String, val currency: String) {
        @Volatile var card: Card? = null
        @Volatile var authenticated = false
        @Volatile var paid = false
    }

    /** The gateway's answer to a payment: approved or declined, with the reason and, if approved, a token for the card. */
    class Payment(val approved: Boolean, val message: String, val transactionId: String, val card: Card, val token: String?)

    interface Callback<T> {
        fun onSuccess(result: T)
        fun onError(error: GatewayException)
    }

    private val sessions = ConcurrentHashMap<String, Session>()
    private val main = Handler(Looper.getMainLooper())

    private fun <T> answer(callback: Callback<T>, work: () -> T) {
        main.post {
            val result = try {
                work()
            } catch (e: GatewayException) {
                callback.onError(e)
                return@post
            }
            callback.onSuccess(result)
        }
    }

    private fun session(id: String) = sessions[id] ?: throw GatewayException("Unknown session")

    fun createSession(amount: String, currency: String, callback: Callback<Session>) = answer(callback) {
        if ((amount.toBigDecimalOrNull()?.signum() ?: 0) <= 0) throw GatewayException("Invalid amount")
        Session(UUID.randomUUID().toString(), amount, currency).also { sessions[it.id] = it }
    }

    /** Puts the card on the session; expiry is MM/YY, MMYY or MM/YYYY. */
    fun updateSession(sessionId: String, holder: String, number: String, expiry: String, cvv: String, callback: Callback<Card>) = answer(callback) {
        val session = session(sessionId)
        val digits = number.filter { it.isDigit() }
        if (digits.length !in 12..19 || !luhn(digits)) throw GatewayException("Invalid card number")
        if (holder.isBlank()) throw GatewayException("Missing card holder name")
        val exp = expiry.filter { it.isDigit() }
        if (exp.length != 4 && exp.length != 6) throw GatewayException("Invalid expiry date")
        val month = exp.take(2).toInt()
        val year = exp.drop(2).toInt().let { if (it < 100) 2000 + it else it }
        val now = Calendar.getInstance()
        if (month !in 1..12 || year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1)
            throw GatewayException("Card expired")
        if (cvv.length !in 3..4 || !cvv.all { it.isDigit() }) throw GatewayException("Invalid CVV")
        Card(holder.trim(), digits, month, year).also { session.card = it }
    }

    fun check3ds(sessionId: String, callback: Callback<Boolean>) = answer(callback) {
        val session = session(sessionId)
        if (session.card == null) throw GatewayException("No card on the session")
        session.authenticated = true
        true
    }

    /** Pays the session's amount for orderId; monthly payments over installmentMonths when it is not "0". */
    fun pay(sessionId: String, orderId: String, installmentMonths: String, callback: Callback<Payment>) = answer(callback) {
        val session = session(sessionId)
        val card = session.card ?: throw GatewayException("No card on the session")
        if (!session.authenticated) throw GatewayException("3-D Secure not checked")
        if (session.paid) throw GatewayException("Session already used")
        session.paid = true
        sessions.remove(sessionId)
        val transactionId = "$orderId-" + UUID.randomUUID().toString().take(8)
        if (approvesPayments)
            Payment(true, if (installmentMonths == "0") "Approved" else "Approved, $installmentMonths monthly payments",
                transactionId, card, UUID.randomUUID().toString().replace("-", ""))
        else
            Payment(false, "Declined by the card issuer", transactionId, card, null)
    }

    private fun luhn(digits: String): Boolean {
        var sum = 0
        digits.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9 }
            sum += d
        }
        return sum % 10 == 0
    }
}
