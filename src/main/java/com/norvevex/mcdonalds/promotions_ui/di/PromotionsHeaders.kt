/*
 * OkHttp interceptor that rebuilds each outgoing request with country, bearer authorization and
 * app version headers before sending it on. When the response comes back, a 401 status is reported
 * through logServerError. The response is returned as received in every case. The token is read
 * from the auth database inside runBlocking, so the OkHttp thread waits for that lookup to finish.
 */
package com.norvevex.mcdonalds.promotions_ui.di

import com.norvevex.mcdonalds.analytics_ui.errors.logServerError
import com.norvevex.mcdonalds.analytics_ui.utils.transformResponseToMap
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds the country, authorization and app version headers
 * to promotions requests.
 *
 * @property authDatabaseDataSource -> retrieve customerToken from database
 */
class PromotionsHeaders(
    private val preferences: PreferencesHandler,
    private val authDatabaseDataSource: AuthDatabaseDataSource,
    private val appVersion: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // header() replaces any existing value under the same name. A null session country becomes
        // an empty header value.
        val response: Response = chain.proceed(
            request.newBuilder()
                .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
                .header(X_APP_AUTHORIZATION, getToken())
                .header(X_APP_VERSION, appVersion)
                .method(request.method, request.body)
                .build()
        )
        // Only 401 is logged here, and other error codes pass through with no logging.
        if (response.code == 401) {
            /**
             * Logs when the response to promotions request with HTTP status code 401 (Unauthorized)
             */
            logServerError(
                response.transformResponseToMap()
            )
        }

        return response
    }

    @Suppress("MagicNumber")
    private fun getToken(): String {

        // runBlocking bridges the suspend retrieveTokens call into the synchronous intercept
        // method.
        return runBlocking {
            var token = ""
            // If retrieveTokens returns a Left, or the token is null, token stays empty and the
            // header value is "Bearer " with nothing after it.
            authDatabaseDataSource.retrieveTokens()
                .onRight {
                    token = it.customerEcommerceToken.orEmpty()
                }
            return@runBlocking "Bearer $token"
        }
    }

    /**
     * The header names are public constants, so other code can refer to the same names.
     */
    companion object {
        const val X_APP_AUTHORIZATION: String = "Authorization"
        const val X_APP_COUNTRY: String = "X-app-country"
        const val X_APP_VERSION: String = "X-app-version"
    }
}
