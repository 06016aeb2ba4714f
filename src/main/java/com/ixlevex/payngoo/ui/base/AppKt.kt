@file:JvmName("AppKt")

package com.ixlevex.payngoo.ui.base

val prefs: Prefs get() = App.prefs!!
