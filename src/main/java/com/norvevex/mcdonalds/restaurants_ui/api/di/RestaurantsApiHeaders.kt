/*
 * OkHttp interceptor that stamps each outgoing request with app version, API version, country,
 * language and catalog headers before passing it down the chain.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class RestaurantsApiHeaders(
    private val appVersion: String,
    private val apiVersion: String,
    private val preferences: PreferencesHandler,
) : Interceptor {
    /**
     * X_APP_SDK sends the header named X-app-version carrying appVersion, while X_APP_VERSION
     * sends X-api-version carrying apiVersion.
     */
    companion object {
        const val X_APP_SDK = "X-app-version"
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_LANGUAGE = "X-app-language"
        private const val X_APP_VERSION = "X-api-version"
        private const val ACCEPT_LANGUAGE = "Accept-language"
        private const val CATALOG_VERSION = "catalog-version"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // header() replaces any value already set under the same name; the country is read from
        // preferences on every request and a null country becomes an empty value, and the default
        // locale's language is also read per request and sent under two headers.
        val requestBuilder = original.newBuilder()
            .header(X_APP_SDK, appVersion)
            .header(X_APP_VERSION, apiVersion)
            .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
            .header(X_APP_LANGUAGE, Locale.getDefault().language)
            .header(ACCEPT_LANGUAGE, Locale.getDefault().language)
            .header(CATALOG_VERSION, "v2")
            .method(original.method, original.body)
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
