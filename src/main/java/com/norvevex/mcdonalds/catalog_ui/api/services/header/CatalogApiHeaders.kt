/*
 * OkHttp interceptor that adds version, session country and device language headers to every
 * catalog request, then forwards it. The constant names are crossed: appVersion is sent as
 * X-app-version through X_APP_SDK, and apiVersion as X-api-version through X_APP_VERSION.
 */
package com.norvevex.mcdonalds.catalog_ui.api.services.header

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class CatalogApiHeaders(
    private val appVersion: String,
    private val apiVersion: String,
    private val preferences: PreferencesHandler
) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val updatedRequest = requestBuilder
            .header(X_APP_SDK, appVersion)
            .header(X_APP_VERSION, apiVersion)
            .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
            .header(X_APP_LANGUAGE, Locale.getDefault().language)
            .header(ACCEPT_LANGUAGE, Locale.getDefault().language)
            .method(originalRequest.method, originalRequest.body)
            .build()
        return chain.proceed(updatedRequest)
    }

    companion object {
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_LANGUAGE = "X-app-language"
        private const val X_APP_VERSION = "X-api-version"
        const val X_APP_SDK = "X-app-version"
        private const val ACCEPT_LANGUAGE = "Accept-language"
    }
}
