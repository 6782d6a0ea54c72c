/*
 * OkHttp interceptor that adds version, country and bearer token headers to every outgoing loyalty
 * request before passing it on. The token is read from the auth database synchronously on the
 * network thread. A 401 reply is sent to the server error log, and the caller still receives the
 * same response.
 */
package com.norvevex.mcdonalds.loyalty_ui.services

import com.norvevex.mcdonalds.analytics_ui.errors.logServerError
import com.norvevex.mcdonalds.analytics_ui.utils.transformResponseToMap
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LoyaltyHeaders(
    private val preferences: PreferencesHandler,
    private val authDatabaseDataSource: AuthDatabaseDataSource,
    private val appVersion: String
) : Interceptor {

    companion object {
        const val X_APP_AUTHORIZATION = "Authorization"
        const val X_APP_VERSION = "X-app-version"
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_SDK = "X-app-version"
    }

    /**
     * header() replaces any earlier value with the same name, so setting the version twice leaves
     * a single header; method and body are copied so the rebuilt request sends the same payload.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        val newRequestBuilder = request.newBuilder()
            .header(X_APP_VERSION, appVersion)
            .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
            .header(X_APP_AUTHORIZATION, getToken())
            .header(X_APP_VERSION, appVersion)
            .method(request.method, request.body)

        val response = chain.proceed(newRequestBuilder.build())
        // Only 401 is logged; every other status passes through without logging.
        if (response.code == 401)
            logServerError(transformResponseToMap(response.code.toString(), response.message))

        return response
    }

    /**
     * runBlocking holds this OkHttp thread until the database read returns; with no stored tokens
     * or a failed read the value is "Bearer " followed by nothing.
     */
    private fun getToken(): String = runBlocking {
        authDatabaseDataSource.retrieveTokens().getOrNull().let { tokens ->
            return@runBlocking "Bearer ${tokens?.customerEcommerceToken.orEmpty()}"
        }
    }
}
