/*
 * OkHttp interceptor that stamps each outgoing request with the app version, the device handset,
 * the OS version and an Authorization header built from the stored customer token. The token
 * lookup runs inside runBlocking, so the OkHttp thread is held until the request is built and the
 * rest of the chain has returned.
 */
package com.norvevex.mcdonalds.promotions_ui.services.aop

import android.text.TextUtils

import arrow.core.Either

import com.norvevex.mcdonalds.core_ui.utils.DeviceInfoProvider
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_domain.auth.Tokens

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

class AopHeaders (
    private val appVersion: String,
    private val authDatabaseDataSource: AuthDatabaseDataSource,
    ) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        // header() replaces any value the caller already set under the same name.
        requestBuilder.header(X_APP_SDK, appVersion)
        requestBuilder.header(HANDSET, DeviceInfoProvider().provideHandset())
        requestBuilder.header(OS_VESION, DeviceInfoProvider().osVersion)
        val tokensResponse = authDatabaseDataSource.retrieveTokens()
        // A failed token lookup (Left) is treated like a missing token, so the request still goes
        // out with only the scheme word.
        val tokens: Tokens? = when(tokensResponse){
            is Either.Left -> null
            is Either.Right -> {tokensResponse.value}
        }
        requestBuilder.header(X_APP_SET_COOKIE, getBearerToken(tokens?.customerToken.orEmpty()))

        val request = requestBuilder
            .method(originalRequest.method, originalRequest.body)
            .build()
        chain.proceed(request)
    }

    companion object {
        private const val X_APP_COOKIE = "bearer"
        const val X_APP_SET_COOKIE = "Authorization"
        private const val X_APP_SDK = "X-app-version"
        const val HANDSET = "handset"
        const val OS_VESION = "osVersion"
        /**
         * Prefixes the token with the scheme word, or returns just "bearer" when the token is
         * empty; for example, "abc" gives "bearer abc".
         */
        fun getBearerToken(aop: String): String = when {
            TextUtils.isEmpty(aop) -> X_APP_COOKIE
            else -> "$X_APP_COOKIE $aop"
        }
    }
}
