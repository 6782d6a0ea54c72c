/*
 * OkHttp interceptor that adds the user token as the Authorization header and the session country
 * as X-app-country to every request passing through it. header() replaces any existing value of
 * the same name, and the method and body are carried over unchanged.
 */
package com.torravio.mcdonalds.core.hub.api

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class Headers(
        val customerAccessTokenMcDelivery: String,
        val sessionCountry: String
) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()
                return chain.proceed(
                        original.newBuilder()
                                .header(X_IM_USER_TOKEN, customerAccessTokenMcDelivery)
                                .header(X_APP_COUNTRY, sessionCountry)
                                .method(original.method, original.body)
                                .build()
                )
        }

        companion object {
                const val X_IM_USER_TOKEN = "Authorization"
                const val X_APP_COUNTRY = "X-app-country"
        }
}
