/*
 * Typed wrapper over the PAYNGOO SharedPreferences file: each property reads its key on every get
 * and writes with an asynchronous apply on set, so no values are cached in the object.
 */
package com.ixlevex.payngoo.ui.base

import android.content.Context
import android.content.SharedPreferences

class Prefs(context: Context) {

    companion object {
        const val PREF = "PAYNGOO"
        const val TOKEN = "userToken"
        const val USER_ID = "userId"
        const val USER_NAME = "userName"
        const val USER_EMAIL = "userEmail"


        const val ACCOUNT_TYPE = "accountType"

        const val PREF_APP_LANGUAGE = "app_language"
        const val LOGIN_PHONE = "phone_login"
        const val LOGIN_PASSWORD = "pass_login"
    }

    /**
     * Private-mode file shared with BaseActivity, which reads PREF_APP_LANGUAGE directly.
     */
    private val preferences: SharedPreferences =
            context.getSharedPreferences(PREF, Context.MODE_PRIVATE)


    /**
     * Setting null removes the key, since SharedPreferences treats a null string put as a remove.
     */
    var userToken: String?
        get() = preferences.getString(TOKEN, null)
        set(value) = preferences.edit().putString(TOKEN, value).apply()

    var userId: String?
        get() = preferences.getString(USER_ID, null)
        set(value) = preferences.edit().putString(USER_ID, value).apply()

    /**
     * Reads as --- when no name has been stored.
     */
    var userName: String?
        get() = preferences.getString(USER_NAME, "---")
        set(value) = preferences.edit().putString(USER_NAME, value).apply()

    var userEmail: String?
        get() = preferences.getString(USER_EMAIL, null)
        set(value) = preferences.edit().putString(USER_EMAIL, value).apply()

    var accountType: String?
        get() = preferences.getString(ACCOUNT_TYPE, null)
        set(value) = preferences.edit().putString(ACCOUNT_TYPE, value).apply()

    /**
     * An absent account type counts as a user account, while accountType itself reads null in that
     * case.
     */
    fun isUserAccount(): Boolean {
        return preferences.getString(ACCOUNT_TYPE, "1") == "1"
    }

    /**
     * Falls back to en when unset; storing null removes the key, so the default applies again.
     */
    var appLanguage: String
        get() = preferences.getString(PREF_APP_LANGUAGE, "en")!!
        set(value) = preferences.edit().putString(PREF_APP_LANGUAGE, value).apply()

    var phoneLogin: String?
        get() = preferences.getString(LOGIN_PHONE, null)
        set(value) = preferences.edit().putString(LOGIN_PHONE, value).apply()

    var passwordLogin: String?
        get() = preferences.getString(LOGIN_PASSWORD, null)
        set(password) = preferences.edit().putString(LOGIN_PASSWORD, password).apply()

}
