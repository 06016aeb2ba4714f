package com.ixlevex.payngoo.ui.base

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.ixlevex.payngoo.ui.base.prefs as appPrefs
import org.robolectric.Robolectric

/**
 * Robolectric uses Test<ApplicationClass> from the same package instead of the manifest's App.
 * It creates the manifest's providers first, as a device does before Application.onCreate()
 * (Robolectric only creates them on first use; ML Kit and Firebase start from theirs), and starts
 * each test logged out: the sandbox, and so `prefs` and `Credential`, outlive a test.
 */
class TestApp : App() {
    override fun onCreate() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<ContentProvider>
            try {
                Robolectric.buildContentProvider(cls).create(info)
            } catch (e: IllegalStateException) {
                if (e.message?.contains("already initialized") != true) throw e
            }
        }
        super.onCreate()
        Credential.TOKEN = null
        appPrefs.userToken = null
        appPrefs.accountType = null
        appPrefs.appLanguage = "en"
    }
}
