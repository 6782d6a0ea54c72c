/*
 * Adds app version, session country and a bearer token header to each outgoing request, passes it
 * down the OkHttp chain and returns the server's response. The token is read synchronously from
 * the auth database on the network thread, and a 401 reply is logged as a server error without
 * being changed or retried.
 */
package com.torravio.mcdonaldsbr.services

import android.os.Handler
import android.os.Looper
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.analytics_ui.errors.logServerError
import com.norvevex.mcdonalds.analytics_ui.utils.transformResponseToMap
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class LoyaltyHeaders(
    private val preferences: PreferencesHandler,
    private val authDatabaseDataSource: AuthDatabaseDataSource,
    private val currentActivityProvider: CurrentActivityProvider,
    private val appVersion: String
) : Interceptor {

    companion object {
        const val X_APP_AUTHORIZATION = "Authorization"
        const val X_APP_SDK = "X-app-version"
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_VERSION = "X-app-version"
    }

    /**
     * Header values are read on every call, so a new country or token applies from the next
     * request on; header() replaces any value already set under the same name.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(
            request.newBuilder()
                .header(X_APP_VERSION, appVersion)
                .header(X_APP_COUNTRY, preferences.sessionCountry)
                .header(X_APP_AUTHORIZATION, getToken())
                .header(X_APP_VERSION, appVersion)
                .method(request.method, request.body)
                .build()
        )

        // Only a 401 is logged; the same response object is returned in every case, so callers
        // still see the status.
        if(response.code == 401) {
            response.transformResponseToMap().logServerError()
        }

        return response
    }

    private fun getToken(): String {
        // runBlocking holds the interceptor thread until the token lookup finishes; if no token is
        // stored, the header carries the Bearer prefix with nothing after it.
        return runBlocking {
            "Bearer ${authDatabaseDataSource.retrieveTokens().orNull()?.customerEcommerceToken.orEmpty()}"
        }
    }

    private fun manageExpiredTokenError() {
        Handler(Looper.getMainLooper()).post {
            if (currentActivityProvider.activity is NavigatorOwner) {
                (currentActivityProvider.activity as NavigatorOwner).showAlertEcommerceTokenExpired {
                    (currentActivityProvider.activity as NavigatorOwner).navigateToFragment(R.id.homeFragment)
                }
            }
        }
    }
}
