/*
 * OkHttp interceptor that adds country, bearer token, app version and cart-version headers to each
 * cart request before passing it on. Token and cart version are read from repositories inside
 * runBlocking on every request, so the calling thread waits for those lookups. The cart version is
 * v2 only when the ecommerce configuration loads and its calculateCartBackendV2 flag is true, and
 * v1 otherwise.
 */
package com.norvevex.mcdonalds.cart_ui.services

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

private const val CART_V1 = "v1"
private const val CART_V2 = "v2"

class CartEcommerceHeader(
    private val preferences: PreferencesHandler,
    private val authRepository: AuthRepository,
    private val configurationRepository: ConfigurationRepository,
    private val appVersion: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        // header() replaces any value already set under these names instead of adding a second
        // one.
        val updatedRequest = requestBuilder
            .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
            .header(X_APP_AUTHORIZATION, getToken())
            .header(X_APP_VERSION, appVersion)
            .header(CART_VERSION, getCartVersion())
            .method(originalRequest.method, originalRequest.body)
            .build()
        return chain.proceed(updatedRequest)
    }

    private fun getEcommerceConfig(): EcommerceConfiguration? = runBlocking {
        configurationRepository.getEcommerceConfiguration().getOrNull()
    }

    private fun getCartVersion(): String = runBlocking {
        val ecommerceConfig = getEcommerceConfig()
        // A failed configuration load gives null, and orFalse turns that missing flag into false,
        // so v1 is sent.
        return@runBlocking if (ecommerceConfig?.calculateCartBackendV2.orFalse()) {
            CART_V2
        } else {
            CART_V1
        }
    }

    private fun getToken(): String = runBlocking {
        // If the token lookup fails or holds no ecommerce token, the value sent is "Bearer " with
        // nothing after it.
        return@runBlocking authRepository.retrieveTokensFromDb()
            .getOrNull()?.customerEcommerceToken.let { token ->
                "Bearer ${token.orEmpty()}"
            }.orEmpty()
    }

    companion object {
        const val X_APP_AUTHORIZATION = "Authorization"
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_VERSION = "X-app-version"
        const val CART_VERSION = "cart-version"
    }
}
