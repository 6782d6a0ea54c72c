package com.valrenix.components.extensions

import com.valrenix.payments.network.manager.BASE_URL
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

/**
 * Sends a 3DS challenge's MD and PaReq to the issuer's [url] through [RequestAdyen], the way the
 * browser would (a form POST, or a GET with the values in the query), and emits the HTML page the
 * issuer answers with, to be shown in a web view.
 */
class HtmlRequestAdyen {
    private val requestAdyen: RequestAdyen =
        Retrofit.Builder().baseUrl(BASE_URL).build().create(RequestAdyen::class.java)

    operator fun invoke(md: String, paReq: String, contentType: String, method: String, url: String): Single<String> =
        Single.fromCallable {
            val headers = if (contentType.isNotEmpty()) mapOf("Content-Type" to contentType) else emptyMap()
            val call = if (method.equals("GET", ignoreCase = true)) requestAdyen.sendGetRequest(url, headers, md, paReq)
            else requestAdyen.sendRequest(url, headers, md, paReq)
            val response = call.execute()
            if (!response.isSuccessful) throw IllegalStateException("html_request_adyen ${response.code()}")
            response.body()?.string().orEmpty()
        }.subscribeOn(Schedulers.io())
}

/** A payment's action that asks for a 3DS page: the request the browser would send and where it ends. */
data class PaymentActionHtmlRequest(
    val url: String? = null,
    val method: String? = null,
    val headers: HtmlRequestHeaders? = null,
    val body: HtmlRequestBody? = null,
    val successUrl: String? = null,
    val errorUrl: String? = null
)

data class HtmlRequestHeaders(val contentType: String? = null)

data class HtmlRequestBody(val md: String? = null, val paReq: String? = null)

/** The page the issuer answered a [PaymentActionHtmlRequest] with, shown until it reaches one of its URLs. */
data class PaymentActionHtmlResponse(
    val body: String,
    val successUrl: String? = null,
    val errorUrl: String? = null
)
