/*
 * OkHttp interceptor that adds country, bearer-token and app-version headers to each request and
 * reacts to a 401 response. The token is read synchronously from the auth database while the
 * request is built. After proceeding, a 401 is logged and a token-expired alert is posted to the
 * main thread. The response is then returned unchanged.
 */
package com.torravio.mcdonaldsbr.services

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle

import com.norvevex.mcdonalds.analytics_ui.errors.logServerError
import com.norvevex.mcdonalds.analytics_ui.utils.transformResponseToMap
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.DeeplinkNavigatorOwner
import com.norvevex.mcdonalds.response_commons.headers.getResponse
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

class EcommerceHeaders(
    private val preferences: PreferencesHandler,
    private val authDatabaseDataSource: AuthDatabaseDataSource,
    private val currentActivityProvider: CurrentActivityProvider,
    private val appVersion: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // header() replaces any existing header with the same name; a missing session country
        // sends an empty X-app-country value.
        val response = chain.getResponse { request ->
            request.newBuilder()
                .header("X-app-country", preferences.getSessionCountry().orEmpty())
                .header("Authorization", getToken())
                .header("X-app-version", appVersion)

        }
        // Only status 401 is handled, and the caller still receives the 401 response after the
        // alert is scheduled.
        if (response.code == 401) {
            logServerError(response.transformResponseToMap())
            manageExpiredTokenError()
        }
        return response
    }

    /**
     * runBlocking holds the network thread until the lookup ends; a failed lookup or absent token
     * yields "Bearer " with nothing after it.
     */
    private fun getToken() = runBlocking {
        val tokens = authDatabaseDataSource.retrieveTokens().getOrNull()
        "Bearer ".plus(tokens?.customerEcommerceToken.orEmpty())
    }

    private fun manageExpiredTokenError() {
        // intercept runs off the main thread, so the UI work is posted to the main looper and the
        // current activity is re-read when it runs.
        Handler(Looper.getMainLooper()).post {
            if (currentActivityProvider.activity is DeeplinkNavigatorOwner) {
                if (currentActivityProvider.isActivityActive()) {
                    (currentActivityProvider.activity as DeeplinkNavigatorOwner).showAlertEcommerceTokenExpired(
                        cancelledAction = {
                            (currentActivityProvider.activity as DeeplinkNavigatorOwner).navigateToDeeplink(
                                "arcosmobileapp://home"
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * True only if the activity is not finishing, not destroyed and resumed; a null activity gives
     * false because its lifecycle state is null.
     */
    private fun CurrentActivityProvider.isActivityActive() = activity?.isFinishing.orFalse().not() &&
            activity?.isDestroyed.orFalse().not() &&
            activity?.lifecycle?.currentState == Lifecycle.State.RESUMED
}
