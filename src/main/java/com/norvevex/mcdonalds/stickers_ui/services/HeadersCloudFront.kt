/*
 * OkHttp interceptor that rebuilds each outgoing request with version, country and language
 * headers, then passes it down the chain.
 */
package com.norvevex.mcdonalds.stickers_ui.services

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class HeadersCloudFront(
  private val appVersion: String,
  private val apiVersion: String,
  private val preferences: PreferencesHandler
) : Interceptor {

  companion object {
    /**
     * This constant's header name carries apiVersion, while X_APP_SDK carries appVersion.
     */
    private const val X_APP_VERSION = "X-api-version"
    const val X_APP_LANGUAGE = "X-app-language"
    const val X_APP_COUNTRY = "X-app-country"
    const val X_APP_SDK = "X-app-version"
    private const val ACCEPT_LANGUAGE = "Accept-language"
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val original = chain.request()
    // Each header() call replaces any value the caller already set under that name. A null session
    // country is sent as an empty value.
    val request = original.newBuilder()
      .header(X_APP_SDK, appVersion)
      .header(X_APP_VERSION, apiVersion)
      .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
      .header(X_APP_LANGUAGE, Locale.getDefault().language)
      .header(ACCEPT_LANGUAGE, Locale.getDefault().language)
      .method(original.method, original.body)
      .build()
    return chain.proceed(request)
  }

}
