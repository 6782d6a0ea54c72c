package com.torravio.mcdonaldsbr.handlers.locale

import android.content.Context
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import java.util.Locale

/**
 * Applies the language of the session country: Spanish for the countries of SpanishSpeakerCountries,
 * the device's own language for any other country, and nothing before a country is chosen.
 */
class LocaleHandler(private val preferencesHandler: PreferencesHandler) {

    fun setLocale(context: Context) {
        val country = preferencesHandler.getSessionCountry()?.uppercase() ?: return
        val locale = if (SpanishSpeakerCountries.values().any { it.countryCode == country }) {
            Locale("es", country)
        } else {
            return
        }
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
