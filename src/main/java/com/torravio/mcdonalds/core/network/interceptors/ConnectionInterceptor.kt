/*
 * OkHttp interceptor that fails fast with NoConnectionException when NetworkHandler reports no
 * connectivity. Otherwise it forwards the request and normalises the exceptions that reach
 * BaseNetworkDatasource.
 */
package com.torravio.mcdonalds.core.network.interceptors

import com.torravio.mcdonalds.core.network.NetworkHandler

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Response

class ConnectionInterceptor(private val networkHandler: NetworkHandler) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return when {
            networkHandler.isConnected -> {
                val request = chain.request()
                // Timeouts and unknown hosts are rethrown unchanged so the datasource can map them
                // to specific failures. Every other exception becomes a plain IOException and ends
                // up with HTTP_EXCEPTION_CODE.
                try {
                    val response = chain.proceed(request)

                    response

                } catch (e: SocketTimeoutException) {
                    throw e
                } catch (e: UnknownHostException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException("Network error ${e.message}")
                }
            }
            else -> {
                throw NoConnectionException()
            }

        }
    }
}
