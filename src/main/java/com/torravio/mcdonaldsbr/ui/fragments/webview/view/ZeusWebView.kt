/*
 * Extracts a payment status code from a callback URL.
 */
package com.torravio.mcdonaldsbr.ui.fragments.webview.view

private const val DYNAMIC_LINK_QUERY_PARAMETER_LINK = "link"
private const val STATUS_CALLBACK = "status="

internal fun getPaymentCode(url: String): String {
    val startIndexStatusParameter = url.indexOf(STATUS_CALLBACK) + STATUS_CALLBACK.length
    val paymentCallback = url.subSequence(startIndexStatusParameter, url.length).toString()
    // The code ends at the first whitespace or "?" after the status parameter
    paymentCallback.forEachIndexed { index, caractheres ->
        if (caractheres.isWhitespace() || caractheres.toString() == "?") {
            return paymentCallback.substring(0, index).ifBlank { "-1" }
        }
    }
    return paymentCallback.ifBlank { "-1" }
}
