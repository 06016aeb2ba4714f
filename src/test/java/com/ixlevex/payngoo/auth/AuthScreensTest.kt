/*
 * Launches AuthActivity in Robolectric and drives its navigation-graph screens by typing into
 * views and clicking them, against the back-end replacement. The helpers read the NavController's
 * current destination and the primary navigation fragment's view on every access, so each lookup
 * targets the screen now shown. Registration forms sit one level deeper, in the register screen's
 * tab fragments, and are passed to the helpers as explicit roots. Because the main looper is
 * paused, every wait polls through idleUntil: on the destination, a toast, a started activity or
 * the back end's outbox.
 */
package com.ixlevex.payngoo.auth

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.ixlevex.payngoo.R
import com.ixlevex.payngoo.backend
import com.ixlevex.payngoo.idleUntil
import com.ixlevex.payngoo.loginAs
import com.ixlevex.payngoo.ui.auth.view.AuthActivity
import com.ixlevex.payngoo.ui.auth.view.RegisterMerchantFragment
import com.ixlevex.payngoo.ui.auth.view.RegisterUserFragment
import com.ixlevex.payngoo.ui.base.Credential
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The sign-in screens, used through AuthActivity against the back-end replacement. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    /**
     * Lazy, so a test can add accounts or stored prefs before the activity starts; touching
     * backend first makes sure the server runs before setup sends any request.
     */
    private val activity: AuthActivity by lazy {
        backend
        Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    }
    /**
     * Getters, not stored values: navigation replaces the destination and the fragment, and screen
     * throws if no fragment is primary.
     */
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val destination get() = navHost.navController.currentDestination?.id
    private val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    /**
     * Views default to the current screen's root; views inside a register tab need the form as
     * root, since both tabs use the same field ids.
     */
    private fun <T : View> view(id: Int, root: View = screen.requireView()): T = root.findViewById(id)
    private fun type(id: Int, text: String, root: View = screen.requireView()) = view<TextView>(id, root).setText(text)
    /**
     * Idles once after the click so the work the handlers posted runs; answers from the network
     * still need idleUntil on top.
     */
    private fun click(id: Int, root: View = screen.requireView()) {
        view<View>(id, root).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * On a timeout, which is ten seconds by idleUntil's default, the failure names the destination
     * actually reached.
     */
    private fun waitFor(dest: Int) = assertTrue("on ${destination?.let(activity.resources::getResourceEntryName)}", idleUntil { destination == dest })
    /**
     * Matches only custom toasts whose toast_text view shows this text.
     */
    private fun waitForToast(text: String) = assertTrue("toast $text", idleUntil { ShadowToast.showedCustomToast(text, R.id.toast_text) })
    private fun error(id: Int, root: View = screen.requireView()) = view<TextInputLayout>(id, root).error?.toString()

    /**
     * Works on the current screen, so the login fragment must already be showing.
     */
    private fun logIn(phone: String, password: String) {
        type(R.id.mobileNumber, phone)
        type(R.id.password, password)
        click(R.id.btn_login)
    }

    /** Fills a registration form (user or merchant tab) with valid values. */
    private fun fillForm(form: View, phone: String) {
        type(R.id.userName, "Hala Samir", form)
        type(R.id.emailAddress, "hala@mail.test", form)
        type(R.id.mobileNumber, phone, form)
        // A password with a symbol, which the field rules accept; the rules test shows that
        // pass12, without one, is refused.
        type(R.id.password, "pass1@", form)
        type(R.id.confirmPass, "pass1@", form)
        // Without the terms box checked, registering stops with a Required error on it.
        view<CheckBox>(R.id.acceptTerms, form).isChecked = true
    }

    /**
     * Position 0 is the user tab and 1 the merchant tab. The tab's fragment appears only after the
     * clock moves, so each poll advances it 20 ms until a fragment of the wanted type has a view.
     */
    private fun registerTab(position: Int): View {
        click(R.id.btn_sign_up)
        waitFor(R.id.registerFragment)
        view<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        val type = if (position == 0) RegisterUserFragment::class.java else RegisterMerchantFragment::class.java
        assertTrue(idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            screen.childFragmentManager.fragments.any { type.isInstance(it) && it.view != null }
        })
        // Returns that tab fragment's own root, for the helpers' root argument.
        return screen.childFragmentManager.fragments.first { type.isInstance(it) }.requireView()
    }

    /**
     * Shifts each digit up by one and wraps 9 to 0, so every digit changes: 1239 becomes 2340.
     */
    private fun wrong(code: String) = code.map { if (it == '9') '0' else it + 1 }.joinToString("")

    private fun enterCode(code: String) {
        // No submit button is clicked: setting the full code is enough to start the verification.
        type(R.id.otp_view, code)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAppStartsOnTheSplashWithSignInAndSignUp() {
        // Before any login, the app opens on the splash destination.
        assertEquals(R.id.splashFragment, destination)
        assertEquals("Sign in", view<TextView>(R.id.btn_sign_in).text.toString())
        assertEquals("Sign up", view<TextView>(R.id.btn_sign_up).text.toString())
    }

    @Test
    fun aLoggedInUserGoesStraightToHome() {
        backend.addUser("01012220009", "pass1@", "Karim Nabil", "karim9@mail.test", 1, true)
        // loginAs runs before the lazy activity is first touched, so the session is already stored
        // when AuthActivity starts.
        loginAs("01012220009", "pass1@")
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun logInOpensHomeWithTheRightPasswordAndToastsAWrongOne() {
        backend.addUser("01012220001", "pass1@", "Karim Nabil", "karim@mail.test", 1, true)
        click(R.id.btn_sign_in)
        waitFor(R.id.loginFragment)

        logIn("01012220001", "wrong1@")
        waitForToast("The phone number or password is incorrect")
        // A wrong password only toasts and starts no activity.
        assertNull(shadowOf(activity).peekNextStartedActivity())

        logIn("01012220001", "pass1@")
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // A successful login keeps the token both in Credential and in prefs, as loginAs does.
        assertNotNull(Credential.TOKEN)
        assertEquals(Credential.TOKEN, prefs.userToken)
        assertEquals("Karim Nabil", prefs.userName)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFingerprintLogsInWithTheStoredPhoneAndPassword() {
        backend.addUser("01012220010", "pass1@", "Mai Hassan", "mai@mail.test", 1, true)
        // The fingerprint path logs in with a stored phone and password, set here before the
        // activity starts.
        prefs.phoneLogin = "01012220010"
        prefs.passwordLogin = "pass1@"
        // Reports the sensor as usable, so the fingerprint button can open a prompt.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        click(R.id.btn_sign_in)
        waitFor(R.id.loginFragment)
        click(R.id.btn_fingerPrint)
        // Completes the prompt that the button opened, as an enrolled finger would.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("Mai Hassan", prefs.userName)
    }

    @Test
    fun logInRefusesAnInvalidPhone() {
        click(R.id.btn_sign_in)
        type(R.id.mobileNumber, "0101")
        // The field shows its error as soon as the short number is typed, before any click.
        assertEquals("Invalid phone number", view<TextView>(R.id.mobileNumber).error)
        click(R.id.btn_login)
        // A click with the invalid number shows a toast rather than sending a request.
        waitForToast("Please enter a valid mobile number")
        type(R.id.mobileNumber, "01012220009")
        // A valid number clears the field's error.
        assertNull(view<TextView>(R.id.mobileNumber).error)
    }

    @Test
    fun aUserRegistersAndVerifiesWithTheTextedCode() {
        val form = registerTab(0)
        fillForm(form, "01012220002")
        click(R.id.btn_register, form)
        waitFor(R.id.verifySignUpFragment)
        // A user's verify screen hides the ID-photo card; the merchant test finds it visible.
        assertEquals(View.GONE, view<View>(R.id.card_view_img).visibility)
        // Only the last four digits of the phone are shown.
        assertEquals("Enter the code sent to ****0002", view<TextView>(R.id.tv_verify_mobile).text.toString())

        enterCode(wrong(backend.lastCode("01012220002")))
        // A wrong code raises a toast, and the screen stays on verification.
        assertTrue(idleUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals(R.id.verifySignUpFragment, destination)

        enterCode(backend.lastCode("01012220002"))
        // The right code leads to the login screen, where the account can now log in.
        waitFor(R.id.loginFragment)
        logIn("01012220002", "pass1@")
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
    }

    @Test
    fun registerFieldRulesStopAtTheFirstFaultyField() {
        val form = registerTab(0)
        fillForm(form, "01012220003")
        // Each case breaks one field: a two-letter name, an email without @, a short phone, a
        // password without a symbol and a confirmation that does not match.
        val cases = listOf(
            Triple(R.id.userName, "Al", R.id.userNameLayout),
            Triple(R.id.emailAddress, "hala.mail.test", R.id.emailAddressLayout),
            Triple(R.id.mobileNumber, "010122", R.id.mobileNumberLayout),
            Triple(R.id.password, "pass12", R.id.passwordLayout),
            Triple(R.id.confirmPass, "pass2@", R.id.confirmPassLayout),
        )
        // Each bad value is put back before the next case, so only one field is faulty per click,
        // and that field's layout must show an error.
        for ((field, bad, layout) in cases) {
            val good = view<TextView>(field, form).text.toString()
            type(field, bad, form)
            click(R.id.btn_register, form)
            assertEquals("rule of ${activity.resources.getResourceEntryName(field)}", true, error(layout, form) != null)
            type(field, good, form)
        }
        // With every field valid, an unchecked terms box alone blocks registering, and the screen
        // stays.
        view<CheckBox>(R.id.acceptTerms, form).isChecked = false
        click(R.id.btn_register, form)
        assertEquals("Required", view<CheckBox>(R.id.acceptTerms, form).error)
        assertEquals(R.id.registerFragment, destination)
    }

    @Test
    fun aMerchantPicksACategoryAndCannotVerifyWithoutBothIdPhotos() {
        val form = registerTab(1)
        // The category field opens a popup menu; choosing its first item writes that item's title
        // into the field.
        click(R.id.organisationCategory, form)
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(popup.menu.size() > 0)
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        assertEquals(popup.menu.getItem(0).title, view<TextView>(R.id.organisationCategory, form).text)
        fillForm(form, "01012220004")
        type(R.id.organisationName, "Hala Bakery", form)
        type(R.id.organisationAddress, "12 Nile St, Cairo", form)
        type(R.id.organisationNumber, "0223456789", form)
        click(R.id.btn_register, form)
        waitFor(R.id.verifySignUpFragment)
        // A merchant's verify screen shows the ID-photo card.
        assertEquals(View.VISIBLE, view<View>(R.id.card_view_img).visibility)

        enterCode(backend.lastCode("01012220004"))
        // Even the right code is refused without both ID photos: each photo button shows Required.
        assertEquals("Required", view<TextView>(R.id.btn_front_face).error)
        assertEquals("Required", view<TextView>(R.id.btn_back_face).error)
        assertEquals(R.id.verifySignUpFragment, destination)
    }

    @Test
    fun theIdPhotoScreenAsksForTheCameraAndKeepsNoPhotoWithoutOne() {
        // Type 2 makes this account a merchant and false leaves it inactive, so logging in leads
        // to verification.
        backend.addUser("01012220005", "pass1@", "Tarek Fahmy", "tarek@mail.test", 2, false)
        click(R.id.btn_sign_in)
        logIn("01012220005", "pass1@")
        waitFor(R.id.verifySignUpFragment)
        click(R.id.btn_front_face)
        waitFor(R.id.selectImageFragment)
        val asked = shadowOf(activity).lastRequestedPermission
        // Only the camera permission is asked; the test grants it by calling the result callback
        // directly.
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // This machine has no camera: binding it fails, the capture reports an error and no photo is kept.
        // Taps before the camera provider has answered do nothing, so the user taps until one is answered.
        ShadowEnvironment.addExternalDir("media")
        assertTrue(idleUntil { click(R.id.btn_capture); ShadowToast.showedToast("Error taking photo") })
        // No photo was kept, so the confirm button stays disabled.
        assertEquals(false, view<View>(R.id.btn_confirm).isEnabled)
        activity.onBackPressed()
        waitFor(R.id.verifySignUpFragment)
        enterCode(backend.lastCode("01012220005"))
        // Back on verification, the front slot is still empty, so the right code is still refused.
        assertEquals("Required", view<TextView>(R.id.btn_front_face).error)
    }

    @Test
    fun anInactiveAccountGetsANewCodeWhichCanBeResentOnlyAfterTheCountdown() {
        backend.addUser("01012220006", "pass1@", "Sara Fouad", "sara@mail.test", 1, false)
        click(R.id.btn_sign_in)
        logIn("01012220006", "pass1@")
        waitFor(R.id.verifySignUpFragment)
        // Logging in an inactive account sends a new code, so the outbox holds at least one
        // message.
        val sent = backend.outbox("01012220006").size
        assertTrue(sent >= 1)
        // The countdown starts at once, so the label shows the time left to resend.
        assertTrue(view<TextView>(R.id.tv_duration).text.startsWith("Didn't receive ? resend in 0"))

        click(R.id.tv_duration)
        waitForToast("Please wait until the counter finishes")
        // Tapping during the countdown only toasts; nothing new is sent.
        assertEquals(sent, backend.outbox("01012220006").size)

        // 61 seconds of looper time end the countdown, and the label then reads Resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("Didn't receive ? Resend", view<TextView>(R.id.tv_duration).text.toString())
        click(R.id.tv_duration)
        assertTrue(idleUntil { backend.outbox("01012220006").size == sent + 1 })
        // The resend sends one more message and restarts the countdown.
        assertTrue(idleUntil { view<TextView>(R.id.tv_duration).text.startsWith("Didn't receive ? resend in 0") })

        // The newest code activates the account and leads to login.
        enterCode(backend.lastCode("01012220006"))
        waitFor(R.id.loginFragment)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheTextedCode() {
        backend.addUser("01012220007", "old1@x", "Nour Hany", "nour@mail.test", 1, true)
        click(R.id.btn_sign_in)
        click(R.id.btn_forgetPassword)
        waitFor(R.id.forgetPassFragment)
        type(R.id.mobileNumber, "01012220007")
        click(R.id.btn_send)
        waitFor(R.id.verifyNewPassFragment)

        // As in registration, a wrong code toasts and keeps the screen.
        enterCode(wrong(backend.lastCode("01012220007")))
        assertTrue(idleUntil { ShadowToast.shownToastCount() > 0 })
        assertEquals(R.id.verifyNewPassFragment, destination)
        enterCode(backend.lastCode("01012220007"))
        waitFor(R.id.newPassFragment)

        type(R.id.et_new_pass, "new1")
        click(R.id.btn_send)
        // new1 breaks the new-password rule; the error shows on that field's layout.
        assertNotNull(error(R.id.new_pass_layout))
        type(R.id.et_new_pass, "new1@x")
        type(R.id.et_pass, "new2@x")
        click(R.id.btn_send)
        // A confirmation that differs shows its error on the confirmation layout; only matching,
        // valid values lead back to login.
        assertNotNull(error(R.id.pass_layout))
        type(R.id.et_pass, "new1@x")
        click(R.id.btn_send)
        waitFor(R.id.loginFragment)

        logIn("01012220007", "old1@x")
        // After the reset the old password no longer works.
        waitForToast("The phone number or password is incorrect")
        logIn("01012220007", "new1@x")
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
    }
}
