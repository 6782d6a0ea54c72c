/*
 * OkHttp interceptor that stamps app version, api version, session country and device language
 * headers onto every request before passing it down the chain. It uses header(), so any earlier
 * value under the same name is replaced, not duplicated. Note the naming: appVersion is sent as
 * X-app-version and apiVersion as X-api-version. Country and language are read again on every
 * request, so changes to the session or locale apply to the next call.
 */
package com.norvevex.mcdonalds.catalog_ui.api.services.header

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

internal class HeadersMenuSectionCloudFront(
    private val appVersion: String,
    private val apiVersion: String,
    private val preferences: PreferencesHandler,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestWithHeaders = request.newBuilder()
            .header(X_APP_SDK, appVersion)
            .header(X_APP_VERSION, apiVersion)
            .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
            .header(X_APP_LANGUAGE, Locale.getDefault().language)
            .header(ACCEPT_LANGUAGE, Locale.getDefault().language)
            .method(request.method, request.body).build()
        return chain.proceed(requestWithHeaders)
    }

    companion object {
        /**
         * Versión de sdk de la app
         */
        const val X_APP_SDK = "X-app-version"

        /**
         * Versión de sdk del core (api)
         */
        private const val X_APP_VERSION = "X-api-version"

        /**
         * Código del país de la sesión
         */
        const val X_APP_COUNTRY = "X-app-country"

        /**
         * Idioma del sdk
         */
        const val X_APP_LANGUAGE = "X-app-language"

        /**
         * Idioma de la app
         */
        private const val ACCEPT_LANGUAGE = "Accept-language"
    }
}
