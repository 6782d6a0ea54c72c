/*
 * Reads the device's primary language from its configuration and builds contexts whose resources
 * resolve in a chosen locale. updateLocale also changes the process-wide default locale, so the
 * fallback in getLocaleLanguage then returns it.
 */
package com.valrenix.payments.base.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/** The device's language, and a context whose resources load in a chosen one. */
object ContextUtils {
    fun getLocaleLanguage(context: Context): Locale {
        val locales = context.resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }

    fun getLocaleLanguageCode(context: Context): String = getLocaleLanguage(context).language

    fun updateLocale(context: Context, locale: Locale): ContextWrapper {
        Locale.setDefault(locale)
        // Copying the configuration leaves the given context's own resources untouched.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return ContextWrapper(context.createConfigurationContext(configuration))
    }
}
