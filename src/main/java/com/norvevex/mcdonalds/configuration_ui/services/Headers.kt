/*
 * Adds version, country and language headers to each outgoing request and, once the response comes
 * back, stores its Set-Cookie value through AuthDatabaseDataSource. Country and language are read
 * again on every call, so a changed session country or device locale takes effect from the next
 * request.
 */
package com.norvevex.mcdonalds.configuration_ui.services

import android.text.TextUtils
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class Headers(
    private val appVersion: String,
    private val apiVersion: String,
    private val preferences: PreferencesHandler,
    private val authDatabaseDataSource: AuthDatabaseDataSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()
        // header() replaces any value of the same name already on the request, and a null
        // sessionCountry is sent as an empty X-app-country.
        val requestBuilder = request.newBuilder()
            .header(X_APP_SDK, appVersion)
            .header(X_APP_VERSION, apiVersion)
            .header(X_APP_COUNTRY, preferences.sessionCountry.orEmpty())
            .header(X_APP_LANGUAGE, Locale.getDefault().language)
            .header(ACCEPT_LANGUAGE, Locale.getDefault().language)
            .method(request.method, request.body)

        request = requestBuilder.build()
        val response: Response = chain.proceed(request)

        // Only one Set-Cookie value is read, even when the server sends several.
        val cookieHeader = response.header("Set-Cookie")
        if (!TextUtils.isEmpty(cookieHeader)) {
            var header = cookieHeader ?: ""
            // Keep only the cookie value, dropping its attributes
            header = if (header.contains(";")) header.substring(0, header.indexOf(";")) else header
            // For "sid=abc; Path=/; HttpOnly" the saved token is "sid=abc"; a value with no
            // semicolon is saved whole.
            authDatabaseDataSource.saveCookieHeadersToken(header)
        }

        return response
    }

    /**
     * X_APP_SDK writes appVersion under the name X-app-version, and X_APP_VERSION writes
     * apiVersion under X-api-version.
     */
    companion object {
        private const val ACCEPT_LANGUAGE = "Accept-language"
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_LANGUAGE = "X-app-language"
        const val X_APP_SDK = "X-app-version"
        private const val X_APP_VERSION = "X-api-version"
    }
}
