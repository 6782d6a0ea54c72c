/*
 * OkHttp interceptor that stamps each request with app version, session country and authorization
 * token headers before passing it down the chain.
 */
package com.torravio.mcdonalds.core.network.interceptors

import com.torravio.mcdonalds.core.network.SessionManager
import com.torravio.mcdonalds.core.settings.Preferences

import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor(
    val appVersion: String,
    val preferences: Preferences,
    val session: SessionManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()

        // header() replaces any existing value of the same name. A missing country or token still
        // sends that header, with an empty value. The token is fetched from SessionManager for
        // each request.
        val newRequest = request.newBuilder()
                .header(X_APP_VERSION, appVersion)
                .header(X_APP_COUNTRY, preferences.sessionCountry.orEmpty())
                .header(X_APP_AUTHORIZATION, session.authorizationToken)
                .method(request.method, request.body)
                .build()

        return chain.proceed(newRequest)
    }

    companion object {
        const val X_APP_VERSION = "X-app-version"
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_AUTHORIZATION = "Authorization"
    }
}
