/*
 * Runs a card payment as a chain of gateway callbacks: each success starts the next step, and a
 * gateway error stops the chain at the step where it occurred. The session created first is kept
 * in session and reused by every later gateway call, so the steps must run in order. After the 3-D
 * Secure check the chain waits for the confirm button. The payment reply is then posted as a
 * transaction through HomeViewModel and shown in a status panel, and both done buttons lead home.
 */
package com.ixlevex.payngoo.library.gateway

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.data.api.PayngooHelper
import com.ixlevex.payngoo.data.api.RetrofitBuilder
import com.ixlevex.payngoo.data.model.invoice.RequestTransaction
import com.ixlevex.payngoo.databinding.ActivityProcessPaymentBinding
import com.ixlevex.payngoo.ui.base.BaseActivity
import com.ixlevex.payngoo.ui.base.ViewModelFactory
import com.ixlevex.payngoo.ui.base.showAppToast
import com.ixlevex.payngoo.ui.home.view.HomeActivity
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Status
import com.ixlevex.payngoo.utils.Transaction
import stub.cardgateway.CardGateway

/**
 * Pays an invoice by card through the card gateway, one step at a time (session, card, 3-D Secure,
 * confirmation, payment), then records the outcome as a transaction and shows it.
 */
class ProcessPaymentActivity : BaseActivity() {

    private lateinit var binding: ActivityProcessPaymentBinding
    private lateinit var args: ProcessPaymentActivityArgs
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var dialog: Dialog
    private lateinit var session: CardGateway.Session

    /**
     * Groups the spinner, success icon and error icon of one step row so running, done and stopped
     * can switch them together.
     */
    private class Step(val progress: ProgressBar, val success: ImageView, val error: ImageView)

    /**
     * Lazy, so binding is read on first use, which comes from click handlers after onCreate has
     * set it; touching these earlier would fail on the uninitialized binding.
     */
    private val createSessionStep by lazy { Step(binding.createSessionProgress, binding.createSessionSuccess, binding.createSessionError) }
    private val collectCardInfoStep by lazy { Step(binding.collectCardInfoProgress, binding.collectCardInfoSuccess, binding.collectCardInfoError) }
    private val updateSessionStep by lazy { Step(binding.updateSessionProgress, binding.updateSessionSuccess, binding.updateSessionError) }
    private val check3dsStep by lazy { Step(binding.check3dsProgress, binding.check3dsSuccess, binding.check3dsError) }
    private val processPaymentStep by lazy { Step(binding.processPaymentProgress, binding.processPaymentSuccess, binding.processPaymentError) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProcessPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity needs its extras; without them the !! throws and the activity cannot start.
        args = ProcessPaymentActivityArgs.fromBundle(intent.extras!!)
        homeViewModel = ViewModelProvider(
                this,
                ViewModelFactory(PayngooHelper(RetrofitBuilder.apiService))
        ).get(HomeViewModel::class.java)
        // One translucent dialog is reused as the loading overlay while the transaction is posted.
        dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)

        binding.startButton.setOnClickListener {
            // Hiding the start button stops a second tap from creating another session.
            binding.startButton.visibility = View.GONE
            createSession()
        }
        binding.confirmButton.setOnClickListener {
            // Hiding the confirm group keeps the payment from being sent twice.
            binding.groupConfirm.visibility = View.GONE
            processPayment()
        }
        binding.doneButton.setOnClickListener { goHome() }
        binding.btnDone.setOnClickListener { goHome() }
    }

    private fun running(step: Step) {
        step.progress.visibility = View.VISIBLE
    }

    private fun done(step: Step) {
        step.progress.visibility = View.INVISIBLE
        step.success.visibility = View.VISIBLE
    }

    /** A step the gateway refused: nothing was paid, so nothing is recorded; the reason shows under the steps. */
    private fun stopped(step: Step, error: CardGateway.GatewayException) {
        step.progress.visibility = View.INVISIBLE
        step.error.visibility = View.VISIBLE
        binding.resultIcon.setImageResource(R.drawable.ic_failed_payment)
        binding.resultText.text = getString(R.string.process_stopped, error.message)
        binding.groupResult.visibility = View.VISIBLE
    }

    private fun createSession() {
        running(createSessionStep)
        // The amount comes from the arguments in the fixed currency EGP; the returned session must
        // be stored before collectCardInfo, because updateSession, check3ds and processPayment all
        // read session.id.
        CardGateway.createSession(args.totalAmount, "EGP", object : CardGateway.Callback<CardGateway.Session> {
            override fun onSuccess(result: CardGateway.Session) {
                session = result
                done(createSessionStep)
                collectCardInfo()
            }

            override fun onError(error: CardGateway.GatewayException) = stopped(createSessionStep, error)
        })
    }

    /** The card was entered on the card form and came with the arguments. */
    private fun collectCardInfo() {
        running(collectCardInfoStep)
        done(collectCardInfoStep)
        updateSession()
    }

    private fun updateSession() {
        running(updateSessionStep)
        // Sends the card fields from the arguments to the session; the returned card is passed on
        // so the confirmation can describe it.
        CardGateway.updateSession(session.id, args.cardHolderName, args.cardNumber, args.cardExpiry, args.cardCvv,
                object : CardGateway.Callback<CardGateway.Card> {
                    override fun onSuccess(result: CardGateway.Card) {
                        done(updateSessionStep)
                        check3ds(result)
                    }

                    override fun onError(error: CardGateway.GatewayException) = stopped(updateSessionStep, error)
                })
    }

    private fun check3ds(card: CardGateway.Card) {
        running(check3dsStep)
        CardGateway.check3ds(session.id, object : CardGateway.Callback<Boolean> {
            override fun onSuccess(result: Boolean) {
                done(check3dsStep)
                // The string "0" selects the plain amount text; any other value, such as "6",
                // selects the installment text filled with the amount and that value.
                binding.confirmAmount.text = if (args.installmentMonth == "0")
                    getString(R.string.process_confirm_amount, args.totalAmount)
                else
                    getString(R.string.process_confirm_amount_installment, args.totalAmount, args.installmentMonth)
                binding.confirmCardDescription.text = getString(R.string.process_confirm_card, card.brand, card.last4, card.holder)
                // The chain stops here until confirmButton calls processPayment.
                binding.groupConfirm.visibility = View.VISIBLE
            }

            override fun onError(error: CardGateway.GatewayException) = stopped(check3dsStep, error)
        })
    }

    private fun processPayment() {
        running(processPaymentStep)
        // Passes the invoice code and installment months with the session; any reply that arrives
        // is recorded, whether approved or declined, and only a gateway error skips recording.
        CardGateway.pay(session.id, args.invoiceCode, args.installmentMonth, object : CardGateway.Callback<CardGateway.Payment> {
            override fun onSuccess(result: CardGateway.Payment) {
                if (result.approved) done(processPaymentStep) else {
                    // A decline shows the error icon on this row like a refused step, but unlike
                    // stopped it still reaches recordPayment and the status panel.
                    processPaymentStep.progress.visibility = View.INVISIBLE
                    processPaymentStep.error.visibility = View.VISIBLE
                }
                recordPayment(result)
            }

            override fun onError(error: CardGateway.GatewayException) = stopped(processPaymentStep, error)
        })
    }

    /** Records the payment on the invoice and shows its outcome over the screen, as PayFortActivity does. */
    private fun recordPayment(payment: CardGateway.Payment) {
        val model = RequestTransaction()
        model.invoiceId = args.invoiceId
        model.transactionMethodId = 2
        // The status follows approval; token and card details are set here only for an approved
        // payment, so a declined one is posted without them being filled in.
        model.statusId = if (payment.approved) Transaction.SUCCESS.status else Transaction.FAILED.status
        if (payment.approved) {
            model.token = payment.token
            model.cardName = payment.card.holder
            model.cardNumber = payment.card.masked
            model.paymentProvider = payment.card.brand
        }
        // Posting starts before the status panel is shown; the panel does not wait for the server
        // reply.
        postTransaction(model)

        binding.layoutPaymentStatus.visibility = View.VISIBLE
        Glide.with(this)
                .load(if (payment.approved) R.drawable.ic_success_payment else R.drawable.ic_failed_payment)
                .centerInside()
                .into(binding.ivPaymentStatus)
        binding.tvPaymentStatusTitle.text = getString(if (payment.approved) R.string.payment_success_title else R.string.payment_failed_title)
        binding.tvPaymentStatusBody.text = getString(if (payment.approved) R.string.payment_success_body else R.string.payment_failed_body)
    }

    private fun postTransaction(model: RequestTransaction) {
        // Observing with this activity ties the updates to its lifecycle; LOADING shows the reused
        // dialog as a non-cancelable spinner, and SUCCESS or ERROR dismisses it.
        homeViewModel.postSetTransaction(model).observe(this) { resources ->
            when (resources?.status) {
                Status.SUCCESS -> dialog.dismiss()
                Status.ERROR -> {
                    // An ERROR is expected to carry a message; the !! throws if it does not.
                    Toast(this).showAppToast(resources.message!!, this)
                    dialog.dismiss()
                }
                Status.LOADING -> dialog.apply {
                    setContentView(layoutInflater.inflate(R.layout.loading_progressbar, null))
                    setCancelable(false)
                    show()
                }
                Status.UNAUTHENTICATED -> finish()
                null -> {}
            }
        }
    }

    private fun goHome() {
        // Starts the home screen and finishes this one so that back does not return to the
        // payment.
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
