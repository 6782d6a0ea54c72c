/*
 * OkHttp interceptor that adds app version, API version, session country and device language
 * headers to each request, then checks the response for a Set-Cookie header. When one is present,
 * only the text before the first semicolon is kept and saved through the auth data source as the
 * cookie-headers token. The response itself is returned unchanged.
 */
package com.norvevex.mcdonalds.user_ui.services.im

import android.text.TextUtils
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class Headers(
    private val appVersion: String,
    private val apiVersion: String,
    private val preferences: PreferencesHandler,
    private val authDatabaseDataSource: AuthDatabaseDataSource,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // header() replaces any same-named header already on the request; a null session country
        // is sent as an empty value. The constant names are crossed: X_APP_SDK carries appVersion
        // and X_APP_VERSION carries apiVersion.
        val request: Request = original.newBuilder()
            .header(X_APP_SDK, appVersion)
            .header(X_APP_VERSION, apiVersion)
            .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
            .header(X_APP_LANGUAGE, Locale.getDefault().language)
            .header(ACCEPT_LANGUAGE, Locale.getDefault().language)
            .method(original.method, original.body)
            .build()
        val response = chain.proceed(request)
        // Response.header returns only the last Set-Cookie value when the server sends several.
        var cookieHeaders = response.header("Set-Cookie")
        if (!TextUtils.isEmpty(cookieHeaders)) {
            // Example: "sid=abc; Path=/; HttpOnly" becomes "sid=abc"; a value with no semicolon is
            // saved whole.
            cookieHeaders =
                if (cookieHeaders?.contains(";") == true) cookieHeaders.substring(
                    0,
                    cookieHeaders.indexOf(";")
                ) else cookieHeaders
            // Runs on the calling OkHttp thread before the response is handed back, so the save
            // happens for every response carrying a cookie.
            authDatabaseDataSource
                .saveCookieHeadersToken(
                    cookieHeaders = cookieHeaders ?: ""
                )
        }
        return response
    }

    companion object {
        private const val X_APP_VERSION = "X-api-version"
        private const val ACCEPT_LANGUAGE = "Accept-language"
        const val X_APP_SDK = "X-app-version"
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_LANGUAGE = "X-app-language"
    }

}
