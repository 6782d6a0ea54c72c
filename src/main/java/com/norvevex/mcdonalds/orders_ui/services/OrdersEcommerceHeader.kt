/*
 * OkHttp interceptor that stamps every outgoing request with country, bearer token and app version
 * headers, then rewrites the caching headers of the response it gets back. The session country
 * falls back to an empty value when preferences hold none.
 */
package com.norvevex.mcdonalds.orders_ui.services

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class OrdersEcommerceHeader(
    private val preferences: PreferencesHandler,
    private val authDatabaseDataSource: AuthDatabaseDataSource,
    private val appVersion: String,
    private val cacheControl: CacheControl? = null,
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
        return chain.proceed(request).newBuilder()
            .removeHeader("Pragma")
            .removeHeader("Cache-Control")
            .apply {
                cacheControl?.let { this.header(X_CACHE_CONTROL, cacheControl.toString()) }
            }
            .build()
    }

    /**
     * runBlocking holds the OkHttp thread until the token lookup returns; a failed lookup or
     * missing token gives the value "Bearer " with nothing after it.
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
        const val X_CACHE_CONTROL = "Cache-Control"
    }
}
