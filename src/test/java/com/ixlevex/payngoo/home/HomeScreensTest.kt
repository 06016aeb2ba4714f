/*
 * Robolectric tests that drive HomeActivity against the shared stub back end, covering the home
 * lists, profile, profile editing, saved cards, notifications, settings and session end. Each test
 * adds users with backend.addUser, logs in with loginAs, and may create invoices or transactions
 * directly through MainRepository before building the activity. Assertions then read the primary
 * navigation fragment, the current back stack arguments and RecyclerView rows. waitFor lets
 * asynchronous answers and layout passes finish before any check, and every row is waited for
 * before it is read. Each test uses its own phone numbers, and counts such as a single home row
 * rely on that.
 */
package com.ixlevex.payngoo.home

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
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
import com.ixlevex.payngoo.pickImage
import com.ixlevex.payngoo.ui.auth.view.AuthActivity
import com.ixlevex.payngoo.ui.base.Credential
import com.ixlevex.payngoo.ui.base.LanguageFragment
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.home.view.HomeActivity
import com.ixlevex.payngoo.ui.home.view.InvoiceDetailsFragment
import com.ixlevex.payngoo.ui.home.view.NewInvoiceFragment
import com.ixlevex.payngoo.ui.home.view.PaymentMethodFragment
import com.ixlevex.payngoo.ui.home.view.ProfileFragment
import com.ixlevex.payngoo.ui.home.view.UserCardsFragment
import com.ixlevex.payngoo.ui.home.view.UserNotificationsFragment
import com.ixlevex.payngoo.ui.home.view.UserProfileEditFragment
import com.ixlevex.payngoo.ui.home.view.UserSettingFragment
import com.ixlevex.payngoo.utils.Transaction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Home, profile, edit profile, cards, notifications, settings, session end. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    /**
     * A getter, so every use builds a fresh MainRepository around RetrofitBuilder.apiService as it
     * stands at that moment.
     */
    private val repo get() = MainRepository(PayngooHelper(RetrofitBuilder.apiService))

    /** Idles the main looper, letting frames (layout) run too, until [done]. */
    private fun waitFor(done: () -> Boolean) = assertTrue(idleUntil {
        // Each poll advances the main looper clock by 20 ms, running posted work and frames, and
        // only then tests done. So waitFor { true } runs exactly one 20 ms step. If idleUntil
        // gives up and returns false, assertTrue fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    })

    /**
     * setup() takes the activity through create, start and resume. The single 20 ms idle
     * afterwards lets work posted during startup run. A null intent gives a default launch.
     */
    private fun home(intent: Intent? = null): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().also { waitFor { true } }

    /**
     * The nav host's child manager holds the current destination as its primary navigation
     * fragment. The result is null if the host fragment is not found.
     */
    private fun HomeActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
            ?.childFragmentManager?.primaryNavigationFragment

    private fun HomeActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun HomeActivity.list(id: Int) = findViewById<RecyclerView>(id)
    /**
     * Returns null until the RecyclerView has bound and laid out a holder for that position, which
     * is why callers wait for a non-null row.
     */
    private fun HomeActivity.row(list: Int, position: Int): View? =
        list(list).findViewHolderForAdapterPosition(position)?.itemView
    /**
     * Setting selectedItemId selects the bottom navigation item as a tap would, so the navigation
     * listener switches screens.
     */
    private fun HomeActivity.tab(id: Int) { findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id }
    private fun HomeActivity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * These are the arguments bundle of the destination now on top of the back stack, or null when
     * there is no entry.
     */
    private fun HomeActivity.args() = findNavController(R.id.nav_host_fragment_activity_main).currentBackStackEntry?.arguments

    /** A merchant and a payer; the merchant bills the payer; the payer is logged in. Returns the invoice. */
    private fun billedPayer(merchant: String, payer: String): Int {
        // Both accounts are created enabled. The two differ in the numeric argument, 2 for the
        // billing account and 1 for the payer.
        backend.addUser(merchant, "merchant1", "Nile Shop", "$merchant@mail.test", 2, true)
        backend.addUser(payer, "payer1", "Sara Nabil", "$payer@mail.test", 1, true)
        loginAs(merchant, "merchant1")
        // The invoice is posted while the merchant is logged in, because prefs.userId is read at
        // this moment as the issuer id. Example: total 75.0 with one service "Design" at 75.0. The
        // !! fails the test if the answer carries no invoice.
        val invoice = runBlocking {
            repo.postSetInvoice(RequestInvoice(payer, prefs.userId?.toInt(), 75.0, false, mutableListOf(ServiceModel("Design", 75.0))))
        }.innerData?.invoice!!
        // The login switches to the payer last, so tests that call this start as the billed user.
        loginAs(payer, "payer1")
        return invoice.id!!
    }

    @Test
    fun homeListsThePayersInvoiceAndATapOpensItsPayment() {
        val invoiceId = billedPayer("01666000001", "01666000002")
        val activity = home().get()

        // The list fills only after the network answer and a layout pass, so row 0 is polled until
        // it exists.
        waitFor { activity.row(R.id.rv_transactions, 0) != null }
        assertEquals(1, activity.list(R.id.rv_transactions).adapter?.itemCount)
        val row = activity.row(R.id.rv_transactions, 0)!!
        assertEquals("Nile Shop", row.findViewById<TextView>(R.id.tv_receiver_name).text.toString())
        // The stored amount 75.0 is expected to show as "75 EGP", without a decimal part.
        assertEquals("75 EGP", row.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertEquals(activity.getString(R.string.invoice_not_paid), row.findViewById<TextView>(R.id.tv_transaction_type).text.toString())
        // For this payer account the new-invoice button is expected to be hidden or on its way to
        // hidden.
        assertTrue(activity.findViewById<FloatingActionButton>(R.id.floatingActionButton).isOrWillBeHidden)

        // not paid yet, and this user is its payer: straight to paying it
        row.performClick()
        // An unpaid invoice whose payer is the current user opens the payment method screen, not
        // the details screen.
        waitFor { activity.screen() is PaymentMethodFragment }
        // Both arguments travel as strings: the invoice id and the total "75", with no decimal
        // part.
        assertEquals(invoiceId.toString(), activity.args()?.getString("invoice_id"))
        assertEquals("75", activity.args()?.getString("total_amount"))
    }

    @Test
    fun aMerchantSeesTheNewInvoiceButtonItsPayerAndAPaidInvoiceOpensItsDetails() {
        val invoiceId = billedPayer("01666000011", "01666000012")
        // This records a transaction with method 2 and the SUCCESS status, so the invoice counts
        // as paid. The merchant then logs back in, because billedPayer left the payer logged in.
        runBlocking { repo.postSetTransaction(RequestTransaction(2, invoiceId.toString(), Transaction.SUCCESS.status)) }
        loginAs("01666000011", "merchant1")
        val activity = home().get()

        // Both the transactions list and the users list load asynchronously, so the test waits for
        // a first row in each.
        waitFor { activity.row(R.id.rv_transactions, 0) != null && activity.row(R.id.rv_users, 0) != null }
        assertTrue(activity.findViewById<FloatingActionButton>(R.id.floatingActionButton).isOrWillBeShown)
        val row = activity.row(R.id.rv_transactions, 0)!!
        assertEquals("Sara Nabil", row.findViewById<TextView>(R.id.tv_receiver_name).text.toString())
        assertEquals(activity.getString(R.string.invoice_success), row.findViewById<TextView>(R.id.tv_transaction_type).text.toString())
        row.performClick()
        // A paid invoice opens its details, passing the id under "invoiceId", a different key from
        // the payment route's "invoice_id".
        waitFor { activity.screen() is InvoiceDetailsFragment }
        assertEquals(invoiceId.toString(), activity.args()?.getString("invoiceId"))

        // Going back rebuilds the home views, so the old row references are stale and the users
        // list is waited for again.
        activity.onBackPressed()
        waitFor { activity.row(R.id.rv_users, 0) != null }
        val user = activity.row(R.id.rv_users, 0)!!
        assertEquals("Sara Nabil", user.findViewById<TextView>(R.id.tv_username).text.toString())
        user.performClick()
        waitFor { activity.screen() is NewInvoiceFragment }
        // Tapping a user opens the new invoice form with that user's phone already passed as an
        // argument.
        assertEquals("01666000012", activity.args()?.getString("phone"))
    }

    @Test
    fun profileShowsOrganisationFieldsOnlyForMerchants() {
        backend.addUser("01666000021", "merchant1", "Delta Shop", "delta@mail.test", 2, true)
        backend.addUser("01666000022", "user1", "Hany Samir", "hany@mail.test", 1, true)
        // The same steps run once for each account, each time with a freshly built activity.
        for ((phone, password, merchant) in listOf(Triple("01666000021", "merchant1", true), Triple("01666000022", "user1", false))) {
            loginAs(phone, password)
            val activity = home().get()
            activity.tab(R.id.navigation_profile)
            // The test waits for the phone field to match, so it reads the profile loaded for this
            // account.
            waitFor { activity.screen() is ProfileFragment && activity.text(R.id.tv_phone) == phone }
            assertEquals(if (merchant) "Delta Shop" else "Hany Samir", activity.text(R.id.tv_username))
            // The organisation field must be visible for the first account and gone for the
            // second.
            assertEquals(if (merchant) View.VISIBLE else View.GONE, activity.findViewById<View>(R.id.tv_org_name).visibility)
        }
    }

    @Test
    fun editProfileRefusesAShortNameAndSavesAGoodOne() {
        backend.addUser("01666000031", "user1", "Laila Kamal", "laila@mail.test", 1, true)
        loginAs("01666000031", "user1")
        val activity = home().get()
        activity.tab(R.id.navigation_profile)
        waitFor { activity.text(R.id.tv_username) == "Laila Kamal" }
        activity.click(R.id.btn_edit)
        waitFor { activity.screen() is UserProfileEditFragment }
        val name = activity.findViewById<EditText>(R.id.user_name)
        assertEquals("Laila Kamal", name.text.toString())

        // the photo: the storage permission is asked first, then the content picker opens for images
        activity.click(R.id.iv_user)
        // The first tap only requests the storage permission. Nothing opens until the permission
        // is granted and the view is tapped again.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.click(R.id.iv_user)
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", picker.action to picker.type)
        // pickImage returns an image result to the activity. The fragment decodes it
        // asynchronously, so the test waits for imageBitmap.
        pickImage(activity, picker)
        waitFor { (activity.screen() as UserProfileEditFragment).imageBitmap != null }

        // The padded name trims to three letters, which the form refuses.
        name.setText("  Ann ")
        activity.click(R.id.btn_update)
        // One idle step lets any posted navigation run, so the next check proves the screen stayed
        // on the edit form.
        waitFor { true }
        assertEquals(activity.getString(R.string.error_enter_name), name.error)
        assertTrue(activity.screen() is UserProfileEditFragment)

        name.setText("Laila Kamal Fahmy")
        activity.click(R.id.btn_update)
        // A valid name saves and returns to the profile screen, which shows the new name.
        waitFor { activity.screen() is ProfileFragment && activity.text(R.id.tv_username) == "Laila Kamal Fahmy" }
        // The photo picked earlier must now be stored on the back end's profile.
        assertNotNull(runBlocking { repo.getUserProfile() }.innerData?.personalPhoto)
    }

    @Test
    fun savedCardsListTheCardsTheUserPaidWith() {
        val invoiceId = billedPayer("01666000041", "01666000042")
        runBlocking {
            // The transaction carries a card token, holder name, masked number and brand. The
            // cards screen is expected to list it from these fields.
            repo.postSetTransaction(RequestTransaction(2, invoiceId.toString(), Transaction.SUCCESS.status, "tok-1", "Sara N", "4111 **** **** 1111", "VISA"))
        }
        val activity = home().get()
        activity.click(R.id.btn_cards)
        waitFor { activity.screen() is UserCardsFragment && activity.row(R.id.rv_card, 0) != null }
        val card = activity.row(R.id.rv_card, 0)!!
        assertEquals("4111 **** **** 1111", card.findViewById<TextView>(R.id.tv_card_no).text.toString())
        assertEquals("Sara N", card.findViewById<TextView>(R.id.tv_card_name).text.toString())
    }

    @Test
    fun notificationsListWhatTheBackEndHoldsForTheUser() {
        // Billing the payer is the only setup, so the notification found is the one the back end
        // produced for that invoice.
        billedPayer("01666000051", "01666000052")
        val activity = home().get()
        activity.click(R.id.btn_notifications)
        waitFor { activity.screen() is UserNotificationsFragment && activity.row(R.id.rv_notification, 0) != null }
        val item = activity.row(R.id.rv_notification, 0)!!
        assertEquals("Nile Shop", item.findViewById<TextView>(R.id.tv_username).text.toString())
        // Only the sender and a non-blank message are checked, not the exact wording.
        assertTrue(item.findViewById<TextView>(R.id.tv_msg).text.isNotBlank())
    }

    /**
     * Opens settings through the profile tab and returns the controller, so a caller can recreate
     * the activity or read it.
     */
    private fun settings(phone: String): ActivityController<HomeActivity> {
        backend.addUser(phone, "user1", "Adel Fouad", "$phone@mail.test", 1, true)
        loginAs(phone, "user1")
        val controller = home()
        val activity = controller.get()
        activity.tab(R.id.navigation_profile)
        waitFor { activity.screen() is ProfileFragment }
        activity.click(R.id.btn_setting)
        waitFor { activity.screen() is UserSettingFragment }
        return controller
    }

    @Test
    fun theLanguageChosenInSettingsIsSavedAndHomeRestartsInIt() {
        val controller = settings("01666000061")
        controller.get().click(R.id.btn_language)
        // The language sheet is sought as the last fragment in the current screen's parent
        // manager. It yields null until the sheet has a view.
        val sheetOf = { activity: HomeActivity ->
            (activity.screen()?.parentFragmentManager?.fragments?.lastOrNull() as? LanguageFragment)?.view }
        waitFor { sheetOf(controller.get()) != null }
        // a rotation keeps the session and the sheet, which still answers
        val activity = controller.recreate().get()
        assertNotNull(prefs.userToken)
        waitFor { sheetOf(activity) != null }
        val sheet = sheetOf(activity)!!
        // English is expected to be the checked option before any change.
        assertTrue(sheet.findViewById<RadioButton>(R.id.rb_en).isChecked)
        sheet.findViewById<View>(R.id.rb_ar).performClick()
        sheet.findViewById<View>(R.id.btn_save).performClick()
        // Saving finishes the activity, then the stored language and the started intent are
        // checked.
        waitFor { activity.isFinishing }

        assertEquals("ar", prefs.appLanguage)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, restart.component?.className)
        // A new activity is built from the restart intent, because the finishing one keeps its old
        // configuration.
        val again = Robolectric.buildActivity(HomeActivity::class.java, restart).setup().get()
        assertEquals("ar", again.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.resources.configuration.layoutDirection)
        waitFor { again.findViewById<View>(R.id.btn_notifications) != null }
        // The notifications label must now read in Arabic, which shows that Arabic resources were
        // loaded.
        assertEquals("الإشعارات", again.text(R.id.btn_notifications))
    }

    @Test
    fun logOutClearsTheSessionAndOpensSignIn() {
        val activity = settings("01666000071").get()
        // The test does not wait after the click, so clearing prefs and starting AuthActivity are
        // expected to happen synchronously within it.
        activity.click(R.id.btn_logout)
        assertNull(prefs.userToken)
        assertNull(prefs.userId)
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMinuteInTheBackgroundEndsTheSessionAShortBreakDoesNot() {
        backend.addUser("01666000081", "user1", "Rana Zaki", "rana@mail.test", 1, true)
        loginAs("01666000081", "user1")
        val controller = home()
        val activity = controller.get()

        // the app reads the wall clock: each break is made to have started that long ago
        controller.pause().stop()
        // Credential.lastTime is moved back instead of waiting, so the break seems to have begun
        // 30 s earlier. That is short enough to keep the session.
        Credential.lastTime -= 30_000
        controller.start().resume()
        assertTrue(!activity.isFinishing && prefs.userToken != null)

        controller.pause().stop()
        // A 61 s break is expected to end the session. start() alone, without resume, is enough to
        // trigger the check.
        Credential.lastTime -= 61_000
        controller.start()
        assertTrue(activity.isFinishing)
        assertNull(prefs.userToken)
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // logging in again two minutes later starts a fresh session: the old stop time does not end it
        controller.stop().destroy()
        // The stop time is pushed 120 s into the past before a new login. A freshly built home
        // must still stay open.
        Credential.lastTime -= 120_000
        loginAs("01666000081", "user1")
        assertTrue(!home().get().isFinishing)
    }

    @Test
    fun anUnauthenticatedAnswerLogsOut() {
        backend.addUser("01666000091", "user1", "Omar Said", "omar91@mail.test", 1, true)
        loginAs("01666000091", "user1")
        // Both the stored token and Credential.TOKEN are replaced. The back end then rejects the
        // requests home makes, so the activity finishes and sign-in opens.
        prefs.userToken = "expired-token"
        Credential.TOKEN = "expired-token"
        val activity = home().get()
        waitFor { activity.isFinishing }
        assertNull(prefs.userToken)
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
