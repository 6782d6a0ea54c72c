/*
 * OkHttp interceptor that adds country, bearer token and app version headers to every outgoing
 * request and returns the response untouched. The session country becomes an empty value when
 * preferences hold none.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class PaymentsHeaders(
    private val preferences: PreferencesHandler,
    private val authDatabaseDataSource: AuthDatabaseDataSource,
    private val appVersion: String,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request =
            original.newBuilder()
                .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
                .header(X_APP_AUTHORIZATION, getToken())
                .header(X_APP_VERSION, appVersion)
                .method(original.method, original.body)
                .build()
        return chain.proceed(request)
    }

    /**
     * runBlocking holds the calling OkHttp thread until the token lookup returns; a failed lookup
     * or missing token yields the value "Bearer " with nothing after it.
     */
    private fun getToken(): String = runBlocking {
        "Bearer ${
            authDatabaseDataSource.retrieveTokens().getOrNull()?.customerEcommerceToken.orEmpty()
        }"
    }

    companion object {
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_AUTHORIZATION = "Authorization"
        const val X_APP_VERSION = "X-app-version"
    }
}
