/*
 * OkHttp interceptor that passes each request through the chain unchanged and returns its response
 * as is; it also holds a Logger and private helpers that turn headers and a body into text.
 */
package com.torravio.mcdonalds.core.network.interceptors

import com.torravio.mcdonalds.core.logging.Logger

import java.io.IOException
import java.nio.charset.StandardCharsets

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class LoggingInterceptor constructor(val logger: Logger) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        val response: Response = chain.proceed(request)

        return response
    }

    private fun readHeaders(headers: Headers): String {
        var headerString = ""
        headers.names().forEach {
            // Each header name yields one entry with its values joined by a pipe, so Accept with
            // values a and b gives "{ Accept: a|b }".
            headerString += "{ $it${": " + headers.values(it).joinToString(separator = "|")} }"
        }
        return headerString
    }

    private fun readResponse(responseBody: ResponseBody): String {
        return responseBody.source()?.buffer?.readString(StandardCharsets.UTF_8) ?: ""
    }
}
