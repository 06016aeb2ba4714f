package com.ixlevex.payngoo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ixlevex.payngoo.ui.auth.view.AuthActivity
import com.ixlevex.payngoo.ui.base.Credential
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The app's start (README): brings up the back-end replacement, starts the launcher activity in
 * Robolectric, prints the texts the screen shows and writes a PNG of it to target/start-screen.png.
 * Not part of the test run (run it with -Dtest=AppStart).
 *
 * With -Dsteps="step; step; …" it then works the app as a user would, printing the screen after
 * each step: `tap <text or view id>`, `type <view id> <text>`, `code <view id> <phone>` (types
 * the last code the back end texted to that phone), `back`, `account <phone> <password> user|merchant
 * <name>` (an active account made in the back end: a merchant's sign-up needs ID photos from a
 * camera, which this machine lacks), `allow` (the permission asked), `pick` (an image for the open
 * content picker), `finger` (an enrolled fingerprint on the sensor), `wait <seconds>` and
 * `away <seconds>` (in the background). What another app is asked to do is printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private lateinit var activity: Activity
    private lateinit var controller: ActivityController<out Activity>
    /** The last request to another app (share, picker, permission), for `pick` to answer. */
    private var asked: Intent? = null

    @Test
    fun start() {
        println("Back end (replacement): ${backend.baseUrl()}")
        ShadowEnvironment.addExternalDir("media")
        controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        activity = controller.get()
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        settle()
        printScreen()
        for (step in System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $step")
            val (verb, rest) = (step.split(' ', limit = 2) + "").let { it[0] to it[1].trim() }
            val (target, text) = (rest.split(' ', limit = 2) + "").let { it[0] to it[1].trim() }
            when (verb) {
                "tap" -> tap(rest)
                "type" -> find(target)?.let { (it as EditText).setText(text) } ?: println("  (no view $target)")
                "code" -> find(target)?.let { (it as EditText).setText(backend.lastCode(text)) } ?: println("  (no view $target)")
                "back" -> ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView in roots() }
                    ?.onBackPressed() ?: activity.onBackPressed()
                "allow" -> shadowOf(activity).lastRequestedPermission?.let {
                    shadowOf(activity.application).grantPermissions(*it.requestedPermissions)
                    activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size))
                } ?: println("  (no permission asked)")
                "pick" -> asked?.takeIf { it.action == Intent.ACTION_GET_CONTENT }?.let { pickImage(activity, it) }
                    ?: println("  (no picker open)")
                "finger" -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(target.toLong()))
                "away" -> {
                    controller.pause().stop()
                    // the session timer reads the wall clock: the break is made to have started that long ago
                    Credential.lastTime -= target.toLong() * 1000
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(target.toLong()))
                    controller.start().resume()
                }
                "account" -> text.split(' ', limit = 3).let { (password, type, name) ->
                    backend.addUser(target, password, name, "$target@mail.test", if (type == "merchant") 2 else 1, true)
                }
                else -> println("  (unknown step)")
            }
            settle()
            printScreen()
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture of the screen: ${png.absolutePath}")
    }

    /** Lets the requests answer, and follows the app to the activity it started. */
    private fun settle() {
        idleUntil(1_500) { false }
        val next = shadowOf(activity).nextStartedActivity ?: return
        if (next.component?.packageName != activity.packageName) {
            val what = next.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: next
            println("  (another app is asked: ${listOfNotNull(what.action, what.type, what.getStringExtra(Intent.EXTRA_TEXT)).joinToString(" ")})")
            asked = next
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        val left = controller
        controller = Robolectric.buildActivity(cls, next).setup()
        activity = controller.get()
        left.pause().stop()
        if (left.get().isFinishing) left.destroy()
        settle()
    }

    /** Every window of this process: the activity's, then dialogs and sheets above it. */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.map { wm.getRootView(it) }
            .filter { it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.token == activity.window.attributes.token }
    }

    private fun all(view: View): Sequence<View> = sequenceOf(view) +
        if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { all(view.getChildAt(it)) } else emptySequence()

    private fun idName(view: View) = if (view.id ushr 24 in 1..0x7f) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    private fun find(name: String): View? = roots().reversed().asSequence().flatMap { all(it) }
        .firstOrNull { it.isShown && (idName(it) == name || (it is TextView && it.text.toString().equals(name, true))) }

    private fun tap(name: String) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val item = popup?.menu?.let { menu -> (0 until menu.size()).map(menu::getItem).firstOrNull { it.title.toString() == name } }
        if (item != null) {
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
            return
        }
        var view = find(name) ?: return println("  (nothing to tap: $name)")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    private fun printScreen() {
        println("Screen: ${activity.javaClass.simpleName}")
        for (root in roots()) for (view in all(root)) {
            if (!view.isShown) continue
            val id = idName(view)?.let { "[$it] " } ?: ""
            if (view is TextInputLayout) view.error?.let { println("  $id! $it") }
            if (view is TextView) {
                val checked = if (view is CompoundButton) (if (view.isChecked) "(x) " else "( ) ") else ""
                if (view.text.isNotBlank() || view is EditText) println("  $id$checked${view.text}")
                view.error?.let { println("  $id! $it") }
            }
        }
        ShadowToast.getLatestToast()?.let { toast ->
            val text = ShadowToast.getTextOfLatestToast() ?: toast.view?.let { all(it).filterIsInstance<TextView>().joinToString(" ") { v -> v.text } }
            println("  (toast) $text")
            ShadowToast.reset()
        }
    }
}
