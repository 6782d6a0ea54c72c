/*
 * An OkHttp interceptor that adds an Authorization token and the session country to each request,
 * then passes the request down the chain. VtexUtils is looked up from Koin on every call instead
 * of being kept in a field.
 */
package com.torravio.macentrega.data.hub.api

import android.content.Context

import com.torravio.macentrega.utils.VtexUtils

import okhttp3.Interceptor
import okhttp3.Response

import org.koin.java.KoinJavaComponent

class Headers(val context: Context) : okhttp3.Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {

    // Koin must be started before the first request, or this lookup fails.
    val vtexUtils = KoinJavaComponent.get<VtexUtils>(VtexUtils::class.java)

    val request = chain.request()
    // header() replaces any existing value with the same name; re-setting the method and body
    // leaves the rest of the request unchanged.
    val response = chain.proceed(request.newBuilder()
        .header(X_IM_USER_TOKEN, vtexUtils.customerAccessTokenMcDelivery)
        .header(X_APP_COUNTRY, vtexUtils.sessionCountry)
        .method(request.method, request.body)
        .build())

    return response
  }

  companion object {
    const val X_IM_USER_TOKEN = "Authorization"
    const val X_APP_COUNTRY = "X-app-country"
  }
}
