/*
 * Robolectric tests for invoices through HomeActivity: creating one on the form, its validation,
 * viewing details, sharing, opening the web payment page, following an invoice link, and the
 * transactions tabs with pull to refresh. Invoices and transactions are set up through
 * MainRepository with bill and pay, while the screens are driven by clicks and text entry. waitFor
 * polls the main looper until asynchronous answers and layout have landed. The last test points
 * the app at a private BackendServer through the payngoo.api.url system property and restores the
 * shared back end's address in a finally block.
 */
package com.ixlevex.payngoo.invoice

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.backend
import com.ixlevex.payngoo.data.api.PayngooHelper
import com.ixlevex.payngoo.data.api.RetrofitBuilder
import com.ixlevex.payngoo.data.model.invoice.RequestInvoice
import com.ixlevex.payngoo.data.model.invoice.RequestTransaction
import com.ixlevex.payngoo.data.model.invoice.ServiceModel
import com.ixlevex.payngoo.data.repository.MainRepository
import com.ixlevex.payngoo.idleUntil
import com.ixlevex.payngoo.loginAs
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.home.view.HomeActivity
import com.ixlevex.payngoo.ui.home.view.HomeFragment
import com.ixlevex.payngoo.ui.home.view.InvoiceDetailsFragment
import com.ixlevex.payngoo.ui.home.view.InvoiceDetailsWeb
import com.ixlevex.payngoo.ui.home.view.NewInvoiceFragment
import com.ixlevex.payngoo.ui.home.view.TransactionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import java.time.Duration

/** Create an invoice, view it, browse transactions; through HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class InvoiceTest {
    /**
     * A getter, so each use builds a new repository around whatever RetrofitBuilder.apiService is
     * at that moment.
     */
    private val repo get() = MainRepository(PayngooHelper(RetrofitBuilder.apiService))

    /** Idles the main looper, letting frames (layout) run, until [done] or the time runs out. */
    private fun waitFor(done: () -> Boolean) = assertTrue(idleUntil {
        // Each poll runs 20 ms of looper time before testing done. A timeout from idleUntil fails
        // the test through assertTrue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    })

    /**
     * The single idle step lets startup work posted during setup() run before the test reads any
     * view.
     */
    private fun home(intent: Intent? = null): ActivityController<HomeActivity> {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        waitFor { true }
        return controller
    }

    private fun HomeActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
            ?.childFragmentManager?.primaryNavigationFragment

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Pulls the transactions list down, as a user does to reload it; returns the swipe layout. */
    private fun HomeActivity.pullToRefresh(): SwipeRefreshLayout {
        val swipe = findViewById<SwipeRefreshLayout>(R.id.swipe)
        // SwipeRefreshLayout fires its listener only from a real drag, so the private mListener
        // field is read by reflection. This breaks if the library renames that field.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        // The spinner is turned on first, so a later wait on isRefreshing proves the screen itself
        // turned it off.
        swipe.isRefreshing = true
        listener.onRefresh()
        return swipe
    }

    private fun HomeActivity.row(position: Int): View? =
        findViewById<RecyclerView>(R.id.rv_services).findViewHolderForAdapterPosition(position)?.itemView

    /**
     * Each call looks the row up again. A row that is not yet bound makes !! throw, so callers
     * wait for it first.
     */
    private fun HomeActivity.fillRow(position: Int, name: String, price: String) {
        row(position)!!.findViewById<EditText>(R.id.et_name).setText(name)
        row(position)!!.findViewById<EditText>(R.id.et_price).setText(price)
    }

    /** A merchant (logged in) and a payer; returns the payer's phone. */
    private fun merchantAndPayer(merchant: String, payer: String): String {
        backend.addUser(merchant, "merchant1", "Nile Shop", "$merchant@mail.test", 2, true)
        backend.addUser(payer, "payer1", "Sara Nabil", "$payer@mail.test", 1, true)
        loginAs(merchant, "merchant1")
        return payer
    }

    /** The logged-in merchant bills [payer] through the app's data layer; returns the invoice id. */
    private fun bill(payer: String, service: String, price: Double): Int = runBlocking {
        repo.postSetInvoice(
            RequestInvoice(payer, prefs.userId?.toInt(), price, false, mutableListOf(ServiceModel(service, price)))
        ).innerData?.invoice?.id!!
    }

    private fun pay(invoiceId: Int, method: Int, status: Int) = runBlocking {
        // The method and status codes go to the back end unchanged.
        repo.postSetTransaction(RequestTransaction(method, invoiceId.toString(), status))
    }

    @Test
    fun aMerchantCreatesAnInvoiceAndLandsOnItsDetails() {
        merchantAndPayer("01555000001", "01555000002")
        val activity = home().get()

        activity.findViewById<View>(R.id.floatingActionButton).performClick()
        waitFor { activity.screen() is NewInvoiceFragment && activity.row(0) != null }
        activity.findViewById<EditText>(R.id.mobileNumber).setText("01555000002")
        // Each added service row appears at position 0, pushing earlier rows down, so later
        // entries also fill row 0.
        activity.fillRow(0, "Design", "40")
        activity.findViewById<View>(R.id.tv_add_service).performClick()
        waitFor { activity.row(1) != null }
        activity.fillRow(0, "Hosting", "12.5")
        // The total sums all rows: 40 + 12.5 = 52.5, and with "Extra" it is 52.5 + 7 = 59.5.
        assertEquals("52.5 EGP", activity.text(R.id.tv_total))
        activity.findViewById<View>(R.id.tv_add_service).performClick()
        waitFor { activity.row(2) != null }
        activity.fillRow(0, "Extra", "7")
        assertEquals("59.5 EGP", activity.text(R.id.tv_total))
        // Removing row 0, the "Extra" row, leaves two rows and brings the total back to 52.5.
        activity.row(0)!!.findViewById<View>(R.id.iv_remove).performClick()
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_services).adapter?.itemCount == 2 }
        assertEquals("52.5 EGP", activity.text(R.id.tv_total))

        activity.findViewById<View>(R.id.btn_continue).performClick()
        waitFor { activity.screen() is InvoiceDetailsFragment && activity.text(R.id.tv_invoice_code).isNotEmpty() }
        assertEquals("Sara Nabil", activity.text(R.id.tv_to))
        // The details count both services, and the continue button is hidden on this merchant's
        // view of the invoice.
        assertEquals("2", activity.text(R.id.tv_servCount))
        assertEquals(activity.getString(R.string.invoice_not_paid), activity.text(R.id.tv_transaction_type))
        assertNotNull(activity.findViewById<android.widget.ImageView>(R.id.iv_qrCode).drawable)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_continue).visibility)

        // back on the form, its view made anew, the rows entered are there and no more
        activity.onBackPressed()
        waitFor { activity.screen() is NewInvoiceFragment && activity.row(0) != null }
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv_services).adapter?.itemCount)
    }

    @Test
    fun aNewInvoiceIsRefusedForAnEmptyServiceNameATotalUnderFiveOrAnUnknownPhone() {
        merchantAndPayer("01555000011", "01555000012")
        val activity = home().get()
        activity.findViewById<View>(R.id.floatingActionButton).performClick()
        waitFor { activity.screen() is NewInvoiceFragment && activity.row(0) != null }
        val phone = activity.findViewById<EditText>(R.id.mobileNumber)
        val continueButton = activity.findViewById<View>(R.id.btn_continue)

        // A four-digit phone is refused first, with the error set on the phone field's layout.
        phone.setText("0155")
        continueButton.performClick()
        assertEquals(activity.getString(R.string.toast_valid_phone),
            activity.findViewById<TextInputLayout>(R.id.mobileNumberLayout).error)

        phone.setText("01555000012")
        // With a valid phone, an empty service name is the next check to fail.
        activity.fillRow(0, "", "20")
        continueButton.performClick()
        assertEquals(activity.getString(R.string.error_required),
            activity.row(0)!!.findViewById<EditText>(R.id.et_name).error)

        // A total of 4 is refused, and a total of 40 passes later. The one idle step confirms that
        // no navigation was posted.
        activity.fillRow(0, "Stamp", "4")
        continueButton.performClick()
        assertEquals(activity.getString(R.string.toast_valid_services_total),
            activity.findViewById<TextView>(R.id.tv_total).error)
        waitFor { true }
        assertTrue(activity.screen() is NewInvoiceFragment)

        activity.fillRow(0, "Stamp", "40")
        phone.setText("01555999999")
        // An unknown phone passes the local checks, so the refusal arrives later as a toast. The
        // toast's own layout is searched for text that names the number.
        continueButton.performClick()
        waitFor { ShadowToast.getLatestToast() != null }
        val message = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text
        assertTrue(message.contains("01555999999"))
        assertTrue(activity.screen() is NewInvoiceFragment)
    }

    @Test
    fun thePayerOpensTheInvoiceFromATransactionThenSavesSharesAndContinuesToItsPage() {
        val payer = merchantAndPayer("01555000021", "01555000022")
        val id = bill(payer, "Repair", 150.0)
        loginAs(payer, "payer1")
        val controller = home()
        val activity = controller.get()

        activity.findViewById<View>(R.id.navigation_transaction).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_type_transaction) }
        // The payer's single invoice is the first transaction row, and tapping it opens its
        // details.
        waitFor { activity.screen() is TransactionFragment && list().findViewHolderForAdapterPosition(0) != null }
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { activity.screen() is InvoiceDetailsFragment && activity.text(R.id.tv_invoice_code).isNotEmpty() }
        assertEquals("Nile Shop", activity.text(R.id.tv_from))
        assertEquals("1", activity.text(R.id.tv_servCount))

        // Sharing saves a capture first, then starts a chooser. The wrapped intent must carry the
        // invoice's link with its id, and a stream for the image.
        activity.findViewById<View>(R.id.btn_share).performClick()
        assertEquals("Captured View and saved to Gallery", ShadowToast.getTextOfLatestToast())
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://admin.invoices.example/app/bills-details/$id", share.getStringExtra(Intent.EXTRA_TEXT))
        assertNotNull(share.extras?.get(Intent.EXTRA_STREAM))

        // For the payer, continue is visible and opens the web page, which loads an address ending
        // in the invoice's path.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_continue).visibility)
        activity.findViewById<View>(R.id.btn_continue).performClick()
        waitFor { activity.screen() is InvoiceDetailsWeb }
        val web = activity.findViewById<WebView>(R.id.web_view)
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/bills-details/$id"))

        // once paid, the page goes to the success address, and the app goes home
        val paid = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://admin.billing.example/payngoo/success")
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, paid)
        waitFor { activity.screen() is HomeFragment }
    }

    @Test
    fun theInvoiceLinkOpensThatInvoiceFetchedById() {
        val payer = merchantAndPayer("01555000031", "01555000032")
        val id = bill(payer, "Delivery", 25.0)
        loginAs(payer, "payer1")
        val controller = home()
        val activity = controller.get()

        // newIntent delivers a view intent for the invoice link to the running activity. The
        // details are then fetched by the id taken from the path.
        controller.newIntent(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://admin.invoices.example/app/bills-details/$id")))
        waitFor { activity.screen() is InvoiceDetailsFragment && activity.text(R.id.tv_invoice_code).isNotEmpty() }
        assertEquals(25.0, activity.text(R.id.tv_total).toDouble(), 0.0)
        assertEquals("Sara Nabil", activity.text(R.id.tv_to))
    }

    @Test
    fun theTabsFilterTransactionsByStatusAndPullToRefreshReloads() {
        val payer = merchantAndPayer("01555000041", "01555000042")
        // This creates four invoices. One stays unpaid, and the others get (method, status) pairs
        // (1, 2), (3, 1) and (3, 3) once the payer is logged in.
        bill(payer, "Unpaid", 10.0)
        val pending = bill(payer, "Kiosk", 20.0)
        val paid = bill(payer, "Card ok", 30.0)
        val failed = bill(payer, "Card declined", 40.0)
        loginAs(payer, "payer1")
        pay(pending, 1, 2)
        pay(paid, 3, 1)
        pay(failed, 3, 3)
        val activity = home().get()

        activity.findViewById<View>(R.id.navigation_transaction).performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.rv_type_transaction) }
        waitFor { activity.screen() is TransactionFragment && list().adapter?.itemCount == 4 }
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Selecting a tab must leave exactly one row. Tab 1 shows the status 2 invoice as pending,
        // tab 2 the status 1 invoice as success, and tab 3 the status 3 invoice as failed.
        val shown = { tab: Int, status: Int ->
            tabs.getTabAt(tab)!!.select()
            waitFor { list().adapter?.itemCount == 1 && list().findViewHolderForAdapterPosition(0) != null }
            val row = list().findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals(activity.getString(status), row.findViewById<TextView>(R.id.tv_transaction_type).text.toString())
        }
        shown(1, R.string.invoice_pending)
        shown(2, R.string.invoice_success)
        shown(3, R.string.invoice_failed)

        // The merchant logs in again to bill a fifth invoice, and the payer logs back in before
        // the refresh.
        loginAs("01555000041", "merchant1")
        bill(payer, "Later", 50.0)
        loginAs(payer, "payer1")
        val swipe = activity.pullToRefresh()
        // The reload must show all five invoices, stop the spinner and put the selection back on
        // the first tab.
        waitFor { list().adapter?.itemCount == 5 && !swipe.isRefreshing }
        assertEquals(0, tabs.selectedTabPosition)
    }

    @Test
    fun aRefreshThatFailsStopsTheSpinner() {
        // Touching backend starts the shared server now, before the property is repointed.
        backend // the shared back end is started first, so that it can't later repoint the app
        // Port 0 lets the server take any free port, and its address then goes into the system
        // property.
        val own = BackendServer.start(0)
        System.setProperty("payngoo.api.url", own.baseUrl())
        try {
            own.addUser("01555000051", "payer1", "Sara Nabil", "sara51@mail.test", 1, true)
            loginAs("01555000051", "payer1")
            val activity = home().get()
            activity.findViewById<View>(R.id.navigation_transaction).performClick()
            waitFor { activity.screen() is TransactionFragment }
            // Stopping the private server makes the refresh request fail, and the spinner must
            // still be cleared.
            own.stop()
            val swipe = activity.pullToRefresh()
            waitFor { !swipe.isRefreshing }
        } finally {
            // The shared back end's address is restored even if an assertion fails, so later tests
            // reach it.
            System.setProperty("payngoo.api.url", backend.baseUrl())
        }
    }
}
