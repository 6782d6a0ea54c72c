/*
 * Adds version, session-country and language headers to each outgoing request before passing it on
 * along the OkHttp chain.
 */
package com.norvevex.mcdonalds.catalog_ui.di.annotations

import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class CatalogApiHeaders(
    private val appVersion: String,
    private val apiVersion: String,
    private val preferences: PreferencesHandler
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing value with the same name, so these values override
        // headers the caller set.
        val newRequest = chain.request().newBuilder()
            .header(X_APP_SDK, appVersion)
            .header(X_APP_VERSION, apiVersion)
            .header(X_APP_COUNTRY, preferences.sessionCountry.orEmpty())
            .header(X_APP_LANGUAGE, Locale.getDefault().language)
            .header(ACCEPT_LANGUAGE, Locale.getDefault().language)
            .method(chain.request().method, chain.request().body)
            .build()
        return chain.proceed(newRequest)
    }

    companion object {
        /**
         * The app version goes out under the X-app-version name.
         */
        const val X_APP_SDK = "X-app-version"
        private const val X_APP_VERSION = "X-api-version"
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_LANGUAGE = "X-app-language"
        private const val ACCEPT_LANGUAGE = "Accept-language"
    }
}
