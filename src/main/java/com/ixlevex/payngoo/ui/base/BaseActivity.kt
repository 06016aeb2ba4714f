/*
 * Base activity that wraps its context in the saved app language before attaching it, and logs
 * every touch event it receives.
 */
package com.ixlevex.payngoo.ui.base

import android.content.Context
import android.content.ContextWrapper
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity

import com.ixlevex.payngoo.utils.LangUtils

import java.util.Locale

open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context?) {
        // Reads the same private file Prefs uses; the fallback goes through the global prefs, so
        // App.onCreate must have run first.
        val language: String? =
            newBase?.getSharedPreferences(Prefs.PREF, Context.MODE_PRIVATE)?.getString(Prefs.PREF_APP_LANGUAGE, prefs.appLanguage)
        val wrapper: ContextWrapper = LangUtils.updateLocale(newBase!!, Locale(language!!))
        println("BaseActivity localeHasBeenSet $language")
        super.attachBaseContext(wrapper)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        println("event: MotionEvent===========================")
        return super.onTouchEvent(event)
    }
}
