/*
 * Drives the auth and home view models through ViewModelFactory over the shared Retrofit service,
 * so every request here reaches the back-end replacement. Each request's LiveData is turned into
 * its list of emitted states by states(), which idles the paused main looper until a non-loading
 * state arrives. Accounts are made directly in the back end with addUser, and texted codes are
 * read back with lastCode. The countdown and photo-slot tests make no request: they move the
 * looper clock or set the view model's state directly.
 */
package com.ixlevex.payngoo

import android.net.Uri
import android.os.Looper
import com.ixlevex.payngoo.data.api.PayngooHelper
import com.ixlevex.payngoo.data.api.RetrofitBuilder
import com.ixlevex.payngoo.data.model.user.RequestLogin
import com.ixlevex.payngoo.data.model.user.RequestRegister
import com.ixlevex.payngoo.data.model.user.RequestVerifySignup
import com.ixlevex.payngoo.ui.auth.viewmodel.AuthViewModel
import com.ixlevex.payngoo.ui.base.ViewModelFactory
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.ui.home.viewmodel.HomeViewModel
import com.ixlevex.payngoo.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The view models' requests against the back-end replacement, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * Each call builds a new factory over the one shared apiService.
     */
    private fun factory() = ViewModelFactory(PayngooHelper(RetrofitBuilder.apiService))
    private fun auth() = factory().create(AuthViewModel::class.java)
    /**
     * RequestLogin takes its arguments by position: the password is third and the phone last.
     */
    private fun login(phone: String, password: String) =
        states(auth().postLogin(RequestLogin("password", "en", password, "1", "", phone)))

    @Test
    fun loginGivesTheSessionForTheRightPasswordAndAnErrorForAWrongOne() {
        backend.addUser("01011110001", "secret1", "Mona Adel", "mona@mail.test", 1, true)

        val right = login("01011110001", "secret1")
        // A good login emits LOADING and then SUCCESS, with no other state between them.
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), right.map { it.status })
        assertEquals("Mona Adel", right.last().data?.FullName)
        // IsActive comes back as the string True, not as a boolean.
        assertEquals("True", right.last().data?.IsActive)

        // A wrong password ends in ERROR, not UNAUTHENTICATED.
        assertEquals(listOf(Status.LOADING, Status.ERROR), login("01011110001", "wrong").map { it.status })
    }

    @Test
    fun aRegisteredUserLogsInActiveOnlyAfterVerifyingTheTextedCode() {
        val vm = auth()
        val registered = states(vm.postRegister(RequestRegister("Omar Ali", "01011110002", "omar@mail.test", "secret2", "1"))).last()
        val userId = registered.data?.innerData?.id!!
        // The new account is inactive until it is verified, so logging in now reports False.
        assertEquals("False", login("01011110002", "secret2").last().data?.IsActive)

        // A wrong code is answered as a successful request whose status field is false, not as an
        // ERROR state.
        val wrong = states(vm.postVerifyRegisterUser(RequestVerifySignup(1, userId, "0000000"))).last()
        assertEquals(false, wrong.data?.status)
        // lastCode reads the code the back end recorded as texted to this phone when it
        // registered.
        val right = states(vm.postVerifyRegisterUser(RequestVerifySignup(1, userId, backend.lastCode("01011110002")))).last()
        assertEquals(true, right.data?.status)
        assertEquals("True", login("01011110002", "secret2").last().data?.IsActive)
    }

    @Test
    fun anHttpErrorOnAUsersRequestIsUnauthenticated() {
        // Touching backend starts the shared server before the token is set and the request is
        // made.
        backend
        prefs.userToken = "not-a-token"
        val home = factory().create(HomeViewModel::class.java)
        // The back end refuses the bad token with an HTTP error, which must reach the view as
        // UNAUTHENTICATED.
        assertEquals(Status.UNAUTHENTICATED, states(home.getUserProfile()).last().status)
    }

    @Test
    fun firstLoadsAnswerWithWhatTheBackEndSent() {
        backend.addUser("01011110003", "secret3", "Hoda Samy", "hoda@mail.test", 1, true)
        // The session kept by loginAs makes the home requests below run as this user.
        loginAs("01011110003", "secret3")
        val home = factory().create(HomeViewModel::class.java)
        assertNotNull(states(home.getUserTransactionType(1)).last().data)
        assertNotNull(states(home.getAllNotification()).last().data)
        assertNotNull(states(home.getAllUserPayCards()).last().data)
    }

    @Test
    fun theResendCountdownTicksThenFinishes() {
        val vm = auth()
        vm.startCounter()
        assertEquals(false, vm.finished().value)
        // The looper is paused, so the countdown advances only when idleFor moves its clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // The range allows about one second either way for tick timing around 30 000 ms.
        assertEquals(true, vm.seconds().value!! in 29_000L..31_000L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // 61 seconds in all have passed, so the countdown has finished.
        assertEquals(true, vm.finished().value)
    }

    @Test
    fun idPhotosFillTheFrontOrBackSlot() {
        val vm = auth()
        val front = Uri.parse("file:///front.jpg")
        // The boolean picks the slot: true fills the front, false the back.
        vm.imgID(front, true)
        assertEquals(front, vm.imgFrontID().value)
        assertNull(vm.imgBackID().value)
        // A null Uri clears the front slot again, so only the back ends up filled.
        vm.imgID(null, true)
        vm.imgID(front, false)
        assertNull(vm.imgFrontID().value)
        assertEquals(front, vm.imgBackID().value)
    }
}
