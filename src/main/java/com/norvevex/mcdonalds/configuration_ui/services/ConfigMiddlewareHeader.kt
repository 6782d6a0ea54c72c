/*
 * Acts as an OkHttp interceptor that adds app version, API version, country and language headers
 * to each request and forwards it. It then saves the cookie value from the response's Set-Cookie
 * header through the auth data source. The country is read from preferences on every request, so a
 * changed session country applies to the next call.
 */
package com.norvevex.mcdonalds.configuration_ui.services

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class ConfigMiddlewareHeader(
    private val appVersion: String,
    private val apiVersion: String,
    private val preferences: PreferencesHandler,
    private val authDatabaseDataSource: AuthDatabaseDataSource
) : Interceptor {
    companion object {
        private const val ACCEPT_LANGUAGE = "Accept-language"
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_LANGUAGE = "X-app-language"
        const val X_APP_SDK = "X-app-version"
        private const val X_APP_VERSION = "X-api-version"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // header() replaces any header of the same name already on the request instead of adding a
        // duplicate.
        val requestBuilder = original.newBuilder()
            .header(X_APP_SDK, appVersion)
            .header(X_APP_VERSION, apiVersion)
            .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
            .header(X_APP_LANGUAGE, Locale.getDefault().language)
            .header(ACCEPT_LANGUAGE, Locale.getDefault().language)

        val requestBuilderMethod = requestBuilder.method(original.method, original.body)

        val response = chain.proceed(requestBuilderMethod.build())
        // OkHttp returns the last Set-Cookie value when several are sent, or null when there are
        // none.
        val headers = response.header("Set-Cookie")

        if (headers.isNullOrEmpty().not()) {
            // Keep only the cookie value, dropping its attributes
            var cookieHeaders = headers?.let {
                // Example: "sid=abc; Path=/" is stored as "sid=abc".
                if (it.contains(";")) {
                    it.substring(0, it.indexOf(";"))
                } else {
                    it
                }
            }
            authDatabaseDataSource.saveCookieHeadersToken(cookieHeaders.orEmpty())
        }

        return response
    }
}
