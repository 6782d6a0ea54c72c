/*
 * OkHttp interceptor that adds app version, API version, session country and device language
 * headers to each outgoing request, then forwards it. It stores any Set-Cookie value from the
 * response. The country is read from preferences on every call, so a change applies from the next
 * request. The cookie is cut to its first name=value pair before it goes to the auth data source.
 */
package com.norvevex.mcdonalds.hub_ui.api.service

import android.text.TextUtils
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class HubMdwHeader constructor(
    private val appVersion: String,
    private val apiVersion: String,
    private val preferences: PreferencesHandler,
    private val authDatabaseDataSource: AuthDatabaseDataSource
) : Interceptor {

    companion object {
        const val X_APP_SDK = "X-app-version"
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_LANGUAGE = "X-app-language"
        private const val X_APP_VERSION = "X-api-version"
        private const val ACCEPT_LANGUAGE = "Accept-language"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val request = original.newBuilder()
            //security
            .header(X_APP_SDK, appVersion)
            .header(X_APP_VERSION, apiVersion)
            //session
            .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
            .header(X_APP_LANGUAGE, Locale.getDefault().language)
            //language
            .header(ACCEPT_LANGUAGE, Locale.getDefault().language)
            .method(original.method, original.body)
            .build()

        val response = chain.proceed(request)

        //Save cookie from response if exists
        var cookieToken: String? = response.header("Set-Cookie")
        // An absent header gives null, which TextUtils counts as empty, so nothing is saved.
        if (!TextUtils.isEmpty(cookieToken)) {
            if (cookieToken?.contains(";") == true) {
                // For example "sid=abc; Path=/" becomes "sid=abc".
                cookieToken = cookieToken.substring(0, cookieToken.indexOf(";"))
            }

            val cookie = cookieToken ?: ""
            authDatabaseDataSource.saveCookieHeadersToken(cookie)
        }

        return response
    }
}
