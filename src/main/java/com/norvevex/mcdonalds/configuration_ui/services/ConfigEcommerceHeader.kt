/*
 * OkHttp interceptor that copies each outgoing request and sets country, authorization and app
 * version headers before passing it down the chain. The country is read from preferences and the
 * token from the auth data source on every request. The version string is fixed at construction.
 */
package com.norvevex.mcdonalds.configuration_ui.services

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

class ConfigEcommerceHeader (private val preferences: PreferencesHandler,
                             private val authDatabaseDataSource: AuthDatabaseDataSource,
                             private val appVersion: String
) : Interceptor {
    companion object {
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_VERSION = "X-app-version"
        const val X_APP_AUTHORIZATION = "Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // header() replaces any value already set under the same name, so these three headers
        // always come from here and not from the caller.
        val builder = original.newBuilder()
            .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
            .header(X_APP_AUTHORIZATION, getToken())
            .header(X_APP_VERSION, appVersion)
            .method(original.method, original.body)

        val request = builder.build()
        return chain.proceed(request)
    }

    /**
     * runBlocking holds the OkHttp calling thread until the token lookup ends; a failed lookup or
     * a missing token yields "Bearer " with nothing after it.
     */
    private fun getToken(): String = runBlocking {
        "Bearer ${authDatabaseDataSource.retrieveTokens().getOrNull()?.customerEcommerceToken.orEmpty()}"
    }
}
