package com.ixlevex.payngoo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import com.ixlevex.payngoo.data.api.PayngooHelper
import com.ixlevex.payngoo.data.api.RetrofitBuilder
import com.ixlevex.payngoo.data.model.user.RequestLogin
import com.ixlevex.payngoo.data.repository.MainRepository
import com.ixlevex.payngoo.ui.base.Credential
import com.ixlevex.payngoo.ui.base.prefs
import com.ixlevex.payngoo.utils.Resource
import com.ixlevex.payngoo.utils.Status
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import java.io.File

/** The back-end replacement, started once for all tests; the app is pointed at it. */
val backend: BackendServer by lazy { BackendServer.shared() }

/**
 * The main looper is paused: what background threads (liveData on Dispatchers.IO, OkHttp) post to
 * it only runs when a test idles it. Idle, check, sleep a little, repeat until done or timed out.
 */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val end = System.nanoTime() + timeoutMs * 1_000_000
    while (System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}

/** Logs in through the app's data layer and keeps the session as LoginFragment does. */
fun loginAs(phone: String, password: String) {
    backend
    val res = runBlocking {
        MainRepository(PayngooHelper(RetrofitBuilder.apiService))
            .postLogin(RequestLogin("password", "en", password, "1", "", phone))
    }
    prefs.userId = res.Id
    prefs.userName = res.FullName
    prefs.userEmail = res.Email
    prefs.userToken = res.accessToken
    Credential.TOKEN = res.accessToken
    prefs.accountType = res.AccountType
}

/** Answers the content picker that [picker] opened with a small PNG, as a gallery app would. */
fun pickImage(activity: Activity, picker: Intent) {
    val image = File(activity.cacheDir, "picked.png")
    val bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0x1e, 0x88, 0xe5)) }
    image.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
}

/** Observes a view model's request and returns every state it emitted, up to the first answer. */
fun <T> states(data: LiveData<Resource<T>>): List<Resource<T>> {
    val seen = mutableListOf<Resource<T>>()
    data.observeForever { seen += it }
    idleUntil { seen.lastOrNull()?.status.let { it != null && it != Status.LOADING } }
    return seen
}
