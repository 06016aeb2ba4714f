/*
 * Starts Firebase and publishes the Application and a shared Prefs through static fields once
 * onCreate runs.
 */
package com.ixlevex.payngoo.ui.base

import android.app.Application

import com.google.firebase.FirebaseApp

open class App : Application() {

    companion object {
        lateinit var instance: App
            private set
        var prefs: Prefs? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        prefs = Prefs(applicationContext)
    }

}

/**
 * Throws NullPointerException if read before App.onCreate.
 */
val prefs: Prefs get() = App.prefs!!
