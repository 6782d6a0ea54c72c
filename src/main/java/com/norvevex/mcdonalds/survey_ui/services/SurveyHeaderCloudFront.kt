/*
 * Adds version, session country and locale language headers to every request passing through this
 * OkHttp interceptor, then sends the rebuilt request down the chain.
 */
package com.norvevex.mcdonalds.survey_ui.services

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Middleware Interceptor for add always custom headers
 */
class SurveyHeaderCloudFront(
    private val appVersion : String,
    private val apiVersion : String,
    private val preferences: PreferencesHandler
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any value of the same name already on the request, and a null session
        // country is sent as an empty value.
        val builder = request.newBuilder()
            .header(X_APP_SDK, appVersion)
            .header(X_APP_VERSION, apiVersion)
            .header(X_APP_COUNTRY, preferences.getSessionCountry().orEmpty())
            .header(X_APP_LANGUAGE, Locale.getDefault().language)
            .header(ACCEPT_LANGUAGE, Locale.getDefault().language)
            .method(request.method, request.body)
        return chain.proceed(builder.build())
    }

    companion object {
        /**
         * X_APP_SDK names the X-app-version header, which carries appVersion, while X_APP_VERSION
         * names X-api-version and carries apiVersion.
         */
        const val X_APP_SDK = "X-app-version"
        private const val X_APP_VERSION = "X-api-version"
        const val X_APP_COUNTRY = "X-app-country"
        const val X_APP_LANGUAGE = "X-app-language"
        private const val ACCEPT_LANGUAGE = "Accept-language"
    }
}
