/*
 * Takes the payment code after "status=" up to the first whitespace or '?'; for example,
 * "...status=OK?x" gives "OK".
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.views

internal const val STATUS_CALLBACK = "status="
internal const val DYNAMIC_LINK_QUERY_PARAMETER_LINK = "link"

fun getPaymentCode(url: String): String = url.subSequence(
    url.indexOf(STATUS_CALLBACK) + STATUS_CALLBACK.length, url.length
).toString().let { text ->
    // The code ends at the first whitespace or '?'
    val end = text.indexOfFirst { it.isWhitespace() || it.toString() == "?" }
    val code = text.substring(0, if (end == -1) text.length else end)
    // Blank codes are reported as "-1".
    code.ifBlank { "-1" }
}
