/*
 * Drives the app's payment screens under Robolectric as the payer of a freshly issued invoice,
 * then checks the outcome both on screen and as the back end recorded it. Each test first calls
 * invoiceForNewPayer, which registers a merchant and a payer, issues the invoice as the merchant
 * through HomeViewModel and logs in as the payer. openPaymentMethod then builds HomeActivity and
 * navigates to PaymentMethodFragment for that invoice, filling home and homeController, which
 * shown, sheet, rotate and click read, so it must come before them. The tests expect card and
 * PayFort payments to be declined while CardGateway.approvesPayments and FortSdk.approvesPayments
 * are false, and the @After method sets both back to false.
 */
package com.ixlevex.payngoo.pay

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.braintreepayments.cardform.view.CardEditText
import com.braintreepayments.cardform.view.CardholderNameEditText
import com.braintreepayments.cardform.view.CvvEditText
import com.braintreepayments.cardform.view.ExpirationDateEditText
import com.google.android.material.appbar.MaterialToolbar
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.backend
import com.ixlevex.payngoo.data.api.PayngooHelper
import com.ixlevex.payngoo.data.api.RetrofitBuilder
import com.ixlevex.payngoo.data.model.card.ResponseUserCards
import com.ixlevex.payngoo.data.model.invoice.RequestInvoice
import com.ixlevex.payngoo.data.model.invoice.RequestTransaction
import com.ixlevex.payngoo.data.model.invoice.ResponseInvoice
import com.ixlevex.payngoo.data.model.invoice.ServiceModel
import com.ixlevex.payngoo.data.model.transaction.ResponseTypeTransactionObject
import com.ixlevex.payngoo.idleUntil
import com.ixlevex.payngoo.library.gateway.ProcessPaymentActivity
import com.ixlevex.payngoo.library.gateway.ProcessPaymentActivityArgs
import com.ixlevex.payngoo.loginAs
import com.ixlevex.payngoo.states
import com.ixlevex.payngoo.ui.base.ViewModelFactory
import com.ixlevex.payngoo.ui.home.view.AddPaymentCardFragment
import com.ixlevex.payngoo.ui.home.view.HomeActivity
import com.ixlevex.payngoo.ui.home.view.HomeFragmentDirections
import com.ixlevex.payngoo.ui.home.view.InstallmentFragment
import com.ixlevex.payngoo.ui.home.view.PayFortActivity
import com.ixlevex.payngoo.ui.home.view.bottom_sheet.UserCardsListDialogFragment
import com.ixlevex.payngoo.ui.home.view.PaymentMethodFragment
import com.ixlevex.payngoo.ui.home.view.bottom_sheet.KioskBottomSheetFragment
import com.ixlevex.payngoo.ui.home.view.bottom_sheet.KioskPaymentCodeSheetFragment
import com.ixlevex.payngoo.ui.home.view.bottom_sheet.PayPalBottomSheetFragment
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Transaction
import com.payfort.fortpaymentsdk.FortSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.cardgateway.CardGateway
import java.util.concurrent.atomic.AtomicInteger

/** Choosing how to pay, paying by card, paying with PayFort, as the payer of an invoice. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    /**
     * Set by invoiceForNewPayer and read by every later step; it carries the id, code and total
     * that the screens are opened with.
     */
    private lateinit var invoice: ResponseInvoice.Invoice
    /**
     * Reassigned by rotate, so after a rotation it is the new activity, not the one
     * openPaymentMethod built.
     */
    private lateinit var home: HomeActivity
    private lateinit var homeController: ActivityController<HomeActivity>

    /**
     * The approval flags are class-level, so a test that sets one would leave it set for the tests
     * after it without this reset.
     */
    @After
    fun billingBackToDeclining() {
        FortSdk.approvesPayments = false
        CardGateway.approvesPayments = false
    }

    // ---- setup through the back end and the app's own data layer ----

    private fun homeViewModel() = ViewModelFactory(PayngooHelper(RetrofitBuilder.apiService)).create(HomeViewModel::class.java)

    /** A merchant bills a new payer for [amount]; the payer is then the one logged in. */
    private fun invoiceForNewPayer(amount: Double = 250.0) {
        // The counter is shared by all tests and seeded from the clock, so each call gets numbers
        // that no earlier test or run registered. The back end rejects a phone that is already
        // registered.
        val n = next.incrementAndGet()
        // With n = 42, "0155%07d" gives "01550000042" and the payer below gets "01560000042". The
        // seed is below one million, so n fits in the seven digits.
        val merchant = "0155%07d".format(n)
        val payer = "0156%07d".format(n)
        // Account type 2 is the merchant and 1 the plain user, as BackendServer.addUser takes
        // them.
        backend.addUser(merchant, "secret1", "Nile Shop", "shop$n@mail.test", 2, true)
        backend.addUser(payer, "secret2", "Sara Hany", "sara$n@mail.test", 1, true)
        loginAs(merchant, "secret1")
        val req = RequestInvoice(phoneNumber = payer, isSender = true, services = mutableListOf(ServiceModel("Monthly plan", amount)))
        // Takes the last state the call emitted. If the back end refused the invoice, innerData
        // carries no invoice, so one of the !! fails the test here.
        invoice = states(homeViewModel().postSetInvoice(req)).last().data!!.innerData!!.invoice!!
        // The payer must be the caller from here on, because the back end accepts a payment only
        // from the account the invoice is billed to.
        loginAs(payer, "secret2")
    }

    /**
     * Uses a new view model on each call, so it always asks the back end again. The status it
     * reports is that of the invoice's latest payment attempt.
     */
    private fun latest(): ResponseTypeTransactionObject.InnerData =
        states(homeViewModel().getInvoiceDetails(invoice.id.toString())).last().data!!.innerData!!

    /**
     * Payment screens post their result asynchronously, so the status is polled until it matches
     * or the wait runs out. The failure message names the status that was expected.
     */
    private fun awaitStatus(status: Transaction) =
        assertTrue("invoice status ${status.status}", idleUntil { latest().transactionStatusId == status.status })

    /** The payer's saved cards (the view model keeps them in responseAllUserPayCards). */
    private fun savedCards(): List<ResponseUserCards.InnerData> {
        // The cards arrive in the view model's LiveData rather than in the returned states, so the
        // states are only drained. The test then waits for the LiveData; the !! fails if no value
        // ever came.
        val vm = homeViewModel()
        states(vm.getAllUserPayCards())
        idleUntil { vm.responseAllUserPayCards.value != null }
        return vm.responseAllUserPayCards.value!!.innerData
    }

    // ---- the screens ----

    private fun shown(): Fragment? = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
        ?.childFragmentManager?.primaryNavigationFragment

    /**
     * Builds a new HomeActivity on every call, so each payment attempt in a test starts from a
     * fresh home screen and a fresh controller.
     */
    private fun openPaymentMethod(): PaymentMethodFragment {
        homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = homeController.get()
        home.findNavController(R.id.nav_host_fragment_activity_main).navigate(
            HomeFragmentDirections.actionHomeToPaymentMethod(invoice.id.toString(), invoice.invoiceCode!!, invoice.totalAmount!!))
        // The extra isFinishing check makes the wait fail fast if the home screen finished instead
        // of showing the fragment.
        assertTrue(idleUntil { shown() is PaymentMethodFragment && !home.isFinishing })
        return shown() as PaymentMethodFragment
    }

    /**
     * Bottom sheets live in the activity's fragment manager, not in the nav host's child manager.
     * lastOrNull picks the newest when two sheets of one class are listed.
     */
    private inline fun <reified T : Fragment> sheet(): T? =
        home.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** A rotation: the activity is made anew, the shown sheets are restored in it. */
    private fun rotate() {
        // Fragment references taken before this call belong to the old activity. That is why the
        // tests look sheets up again with sheet() after a rotation.
        home = homeController.recreate().get()
        // The condition never holds, so this only lets pending main-thread work run for the whole
        // limit.
        idleUntil(500) { false }
    }

    private fun click(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
        // Lets the click's navigation, sheet or network work settle before the caller looks at the
        // result.
        idleUntil(500) { false }
    }

    /**
     * Expiry is read as month then year. The default "1230" is in the future; "0120", used further
     * down, is in the past.
     */
    private fun fillCard(form: Fragment, number: String, expiry: String = "1230") {
        form.requireView().findViewById<CardholderNameEditText>(R.id.cf_card_holder_name).setText("Sara Hany")
        form.requireView().findViewById<CardEditText>(R.id.cf_card_number).setText(number)
        form.requireView().findViewById<ExpirationDateEditText>(R.id.cf_card_expiry).setText(expiry)
        form.requireView().findViewById<CvvEditText>(R.id.cf_card_cvv).setText("123")
    }

    /**
     * True only for VISIBLE, so INVISIBLE and GONE both count as not visible.
     */
    private fun <T : AppCompatActivity> visible(activity: T, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE
    private fun text(activity: AppCompatActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    // ---- choose how to pay ----

    @Test
    fun aKioskPaymentIsPendingAndShowsItsCodeWhichCopiesToTheClipboard() {
        invoiceForNewPayer()
        val methods = openPaymentMethod()

        click(methods, R.id.ll_kiosk)
        // Rotating while the kiosk sheet is open checks that it is restored in the new activity
        // and still reacts to clicks.
        rotate()
        click(sheet<KioskBottomSheetFragment>()!!, R.id.ll_aman_pay)
        // The code sheet appears only after the back end answers with a pending payment, so this
        // waits until its view exists.
        assertTrue(idleUntil { sheet<KioskPaymentCodeSheetFragment>()?.view != null })
        rotate()
        assertTrue(idleUntil { sheet<KioskPaymentCodeSheetFragment>()?.view != null })
        val aman = sheet<KioskPaymentCodeSheetFragment>()!!
        val code = aman.requireView().findViewById<TextView>(R.id.btn_copy_code).text.toString()
        assertEquals(View.VISIBLE, aman.requireView().findViewById<Group>(R.id.group_aman).visibility)
        assertEquals(View.GONE, aman.requireView().findViewById<Group>(R.id.group_masary).visibility)
        // The back end records a kiosk payment as pending. The code shown must be exactly the
        // gateway response it stored.
        assertEquals(Transaction.PENDING.status, latest().transactionStatusId)
        assertEquals(code, latest().getwayResponse)

        click(aman, R.id.btn_copy_code)
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The invoice stays pending, not paid, so a second kiosk payment is accepted below.
        aman.dismiss()

        // methods belongs to the activity from before the rotations, so the current fragment is
        // taken from shown().
        click(shown()!!, R.id.ll_kiosk)
        click(sheet<KioskBottomSheetFragment>()!!, R.id.ll_masary_pay)
        // The dismissed Aman sheet may still be listed for a moment, so the wait asks for a
        // different instance with a view.
        assertTrue(idleUntil { sheet<KioskPaymentCodeSheetFragment>().let { it != null && it !== aman && it.view != null } })
        val masary = sheet<KioskPaymentCodeSheetFragment>()!!.requireView()
        assertEquals(View.VISIBLE, masary.findViewById<Group>(R.id.group_masary).visibility)
        assertEquals(View.GONE, masary.findViewById<Group>(R.id.group_aman).visibility)
        // The Masary attempt is a new payment with its own code. latest() reports the newest
        // payment, so the sheet must show that code.
        assertEquals(latest().getwayResponse, masary.findViewById<TextView>(R.id.btn_copy_code).text.toString())
    }

    @Test
    fun aKioskPaymentForAPaidInvoiceShowsTheBackEndsMessage() {
        invoiceForNewPayer()
        // Records a method-2 payment with SUCCESS as the viewmodel would, so the invoice is
        // already paid before the screens open.
        states(homeViewModel().postSetTransaction(RequestTransaction(2, invoice.id.toString(), Transaction.SUCCESS.status)))
        val methods = openPaymentMethod()

        click(methods, R.id.ll_kiosk)
        click(sheet<KioskBottomSheetFragment>()!!, R.id.ll_aman_pay)
        // The back end refuses any payment of a paid invoice and answers with a message. This
        // waits for the app to show that message as a toast.
        assertTrue(idleUntil { ShadowToast.getLatestToast() != null })
        val message = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString()
        assertTrue(message, message.contains("already paid"))
        // No code sheet opens, and the status read below shows that the refused attempt replaced
        // nothing.
        assertNull(sheet<KioskPaymentCodeSheetFragment>())
        assertEquals(Transaction.SUCCESS.status, latest().transactionStatusId)
    }

    @Test
    fun payPalOpensItsPageForTheInvoiceInASheet() {
        invoiceForNewPayer()
        click(openPaymentMethod(), R.id.ll_paypal)
        rotate()
        val page = sheet<PayPalBottomSheetFragment>()!!.requireView().findViewById<android.webkit.WebView>(R.id.web_view)
        // The page opened must belong to this invoice, which the URL's last query parameter
        // carries.
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("invoice_id=${invoice.id}"))

        // the page may finish loading after the user has closed the sheet
        sheet<PayPalBottomSheetFragment>()!!.dismiss()
        // Lets the dismissal finish, so the sheet's view is gone before the late callback below.
        idleUntil(500) { false }
        // The test passes if this call does not throw once the sheet is closed.
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun anInstallmentPlanReachesTheCardFormWithItsMonthCount() {
        invoiceForNewPayer()
        click(openPaymentMethod(), R.id.ll_installment)
        val plans = shown() as InstallmentFragment
        click(plans, R.id.radio3M)
        // The plans form a single choice, so picking 12 months must clear the 3-month choice.
        click(plans, R.id.radio12M)
        assertEquals(false, plans.requireView().findViewById<RadioButton>(R.id.radio3M).isChecked)
        click(plans, R.id.btn_pay_now)

        val form = shown() as AddPaymentCardFragment
        // The month count reaches the card form as the string "12" in its navigation arguments.
        assertEquals("12", form.args.installmentMonth)
        assertEquals(invoice.invoiceCode, form.args.invoiceCode)
        assertEquals("Pay by installment", form.requireView().findViewById<MaterialToolbar>(R.id.topAppBar).title)
    }

    // ---- pay by card ----

    @Test
    fun aCardFormWithAnInvalidFieldIsRefused() {
        invoiceForNewPayer()
        click(openPaymentMethod(), R.id.ll_full_payment)
        val form = shown() as AddPaymentCardFragment
        assertEquals("Full Payment", form.requireView().findViewById<MaterialToolbar>(R.id.topAppBar).title)
        // This number fails the Luhn check; "4111111111111111", used further down, passes it. Only
        // the number field is wrong here.
        fillCard(form, "4111111111111112")
        click(form, R.id.btn_pay_now)

        // A refused form must start no payment activity. The CVV "123" is valid, so only the
        // number field carries an error.
        assertNull(shadowOf(home).nextStartedActivity)
        assertNotNull(form.requireView().findViewById<CardEditText>(R.id.cf_card_number).error)
        assertNull(form.requireView().findViewById<CvvEditText>(R.id.cf_card_cvv).error)
    }

    /** Runs the card payment screen the card form started, through its steps, to its outcome. */
    private fun payByCard(started: Intent): ProcessPaymentActivity {
        // Takes the intent the card form started, so the same intent can be replayed after the
        // gateway's approval is switched.
        val pay = Robolectric.buildActivity(ProcessPaymentActivity::class.java, started).setup().get()
        pay.findViewById<View>(R.id.start_button).performClick()
        // The confirm step appears only after the first step has finished asynchronously. It must
        // show the invoice total in EGP and the card's last four digits with the holder's name.
        assertTrue(idleUntil { visible(pay, R.id.confirm_button) })
        assertEquals("${invoice.totalAmount} EGP", text(pay, R.id.confirm_amount))
        assertEquals("VISA ending in 1111 (Sara Hany)", text(pay, R.id.confirm_card_description))
        pay.findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(idleUntil { visible(pay, R.id.layout_payment_status) })
        return pay
    }

    @Test
    fun payingByCardIsDeclinedAndRecordedAsFailedAndPaidOnceTheGatewayApproves() {
        invoiceForNewPayer()
        click(openPaymentMethod(), R.id.ll_full_payment)
        fillCard(shown()!!, "4111111111111111")
        click(shown()!!, R.id.btn_pay_now)
        val started = shadowOf(home).nextStartedActivity
        assertEquals(ProcessPaymentActivity::class.java.name, started.component!!.className)
        // The card form closes the home screen when it hands over to the payment activity.
        assertTrue(home.isFinishing)

        val declined = payByCard(started)
        assertEquals("Transaction Failed", text(declined, R.id.tv_payment_status_title))
        awaitStatus(Transaction.FAILED)
        // Method 2 is how the card screen records its attempt; the PayFort test expects 3.
        assertEquals(2, latest().transactionMethodId)
        declined.findViewById<View>(R.id.btn_done).performClick()
        // Done leads back to the home screen whatever the outcome.
        assertEquals(HomeActivity::class.java.name, shadowOf(declined).nextStartedActivity.component!!.className)

        CardGateway.approvesPayments = true
        // Replays the intent the card form built, now with the gateway approving.
        val paid = payByCard(started)
        assertEquals("Transaction complete", text(paid, R.id.tv_payment_status_title))
        awaitStatus(Transaction.SUCCESS)
        // single() fails unless the two attempts together left exactly one saved card.
        val card = savedCards().single()
        assertEquals("VISA", card.paymentProvider)
        assertTrue(card.cardNumber!!.endsWith("1111"))
    }

    @Test
    fun aCardTheGatewayRefusesStopsBeforePayingAndRecordsNothing() {
        invoiceForNewPayer()
        // Builds the screen's arguments directly, skipping the form. The expiry "0120" is in the
        // past, which the gateway refuses.
        val args = ProcessPaymentActivityArgs.Builder(invoice.id.toString(), invoice.invoiceCode!!, invoice.totalAmount!!, "0",
            "Sara Hany", "4111111111111111", "0120", "123").build()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ProcessPaymentActivity::class.java).putExtras(args.toBundle())
        val pay = Robolectric.buildActivity(ProcessPaymentActivity::class.java, intent).setup().get()
        pay.findViewById<View>(R.id.start_button).performClick()

        // The refusal comes before the confirm step, so the done button and the session error show
        // and no payment status appears.
        assertTrue(idleUntil { visible(pay, R.id.done_button) })
        assertTrue(visible(pay, R.id.update_session_error))
        assertEquals("Payment stopped: Card expired", text(pay, R.id.result_text))
        assertTrue(!visible(pay, R.id.confirm_button) && !visible(pay, R.id.layout_payment_status))
        // An invoice with no payment may come back with 0 or with no status, and both count here
        // as nothing recorded.
        assertNull(latest().transactionStatusId.takeIf { it != 0 })
    }

    // ---- pay with PayFort ----

    /** Opens PayFort from the payment screen's saved-card sheet, as a new card. */
    private fun payWithPayFort(): PayFortActivity {
        click(openPaymentMethod(), R.id.ll_pay_fort)
        // iv_container is what starts payment with a new card rather than a saved one.
        click(sheet<UserCardsListDialogFragment>()!!, R.id.iv_container)
        val intent = shadowOf(home).nextStartedActivity
        // The started intent must carry the invoice code under "invoiceCode"; PayFortActivity is
        // then built from that same intent.
        assertEquals(invoice.invoiceCode, intent.getStringExtra("invoiceCode"))
        val payFort = Robolectric.buildActivity(PayFortActivity::class.java, intent).setup().get()
        // PayFort runs without further clicks, so the wait ends when the result layout appears.
        assertTrue(idleUntil { visible(payFort, R.id.layout_payment_status) })
        return payFort
    }

    @Test
    fun payFortDeclinesAndRecordsAFailedTransactionAndPaysOnceSwitchedToPaid() {
        invoiceForNewPayer()

        val declined = payWithPayFort()
        assertEquals("Transaction Failed", text(declined, R.id.tv_payment_status_title))
        awaitStatus(Transaction.FAILED)
        // Method 3 is how the PayFort screen records its attempt, as against 2 for the card
        // screen.
        assertEquals(3, latest().transactionMethodId)

        FortSdk.approvesPayments = true
        val paid = payWithPayFort()
        assertEquals("Transaction complete", text(paid, R.id.tv_payment_status_title))
        awaitStatus(Transaction.SUCCESS)
        assertEquals("VISA", savedCards().single().paymentProvider)
        paid.findViewById<View>(R.id.btn_done).performClick()
        val started = shadowOf(paid).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)

        // the home screen that the payment finished is gone; the one that Done opens keeps the session
        homeController.pause().stop().destroy()
        val homeAgain = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        val vm = ViewModelProvider(homeAgain)[HomeViewModel::class.java]
        // Home data loading rather than the activity finishing shows that the payer's session
        // survived the payment.
        assertTrue(idleUntil { vm.responseHomeTransaction.value != null || homeAgain.isFinishing })
        assertFalse(homeAgain.isFinishing)
    }

    companion object {
        /**
         * Taken modulo one million, so the seed stays below one million and keeps numbers within
         * seven digits for many calls.
         */
        private val next = AtomicInteger((System.nanoTime() % 1_000_000).toInt())
    }
}
