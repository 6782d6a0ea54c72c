/*
 * Adds app, API, country and language headers to each outgoing OkHttp request and then reads the
 * response's Set-Cookie header. The headers are set before proceed, so the cookie comes from the
 * response that proceed returns. That cookie value, without its attributes, is handed to the auth
 * data source.
 */
package com.torravio.mcdonaldsbr.services

import android.text.TextUtils
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class Headers(
    private val appVersion : String,
    private val apiVersion : String,
    private val preferences : PreferencesHandler,
    private val authDatabaseDataSource: AuthDatabaseDataSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request()

        // header() replaces any existing value of the same name. The header named "X-app-version"
        // carries appVersion and "X-api-version" carries apiVersion. A null session country is
        // sent as an empty value.
        val headers = original.newBuilder()
            .header(X_APP_SDK, appVersion)
            .header(X_APP_VERSION, apiVersion)
            .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
            .header(X_APP_LANGUAGE, Locale.getDefault().language)
            .header(ACCEPT_LANGUAGE, Locale.getDefault().language)

        val response = chain.proceed(headers
            .method(original.method, original.body)
            .build())

        // OkHttp's header() returns the last Set-Cookie value when there are several. A null or
        // empty value skips saving. Example: "id=abc; Path=/" is stored as "id=abc".
        var token=response.header("Set-Cookie")
        if(!TextUtils.isEmpty(token)){
            // Keep only the cookie value, dropping its attributes
            if (token?.contains(";") == true) {
                token=token.substring(0,token.indexOf(";"))
            }
            authDatabaseDataSource.saveCookieHeadersToken(token ?: "")
        }
        return response
    }

    companion object {
        private const val X_APP_VERSION = "X-api-version"
        private const val ACCEPT_LANGUAGE = "Accept-language"
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_SDK = "X-app-version"
        const val X_APP_LANGUAGE = "X-app-language"
    }
}
