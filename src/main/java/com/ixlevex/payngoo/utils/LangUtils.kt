package com.ixlevex.payngoo.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

import java.util.Locale

object LangUtils {
    /**
     * Wraps the context in one whose resources use the given locale (and its layout direction).
     */
    fun updateLocale(context: Context, locale: Locale): ContextWrapper {
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return ContextWrapper(context.createConfigurationContext(configuration))
    }
}
