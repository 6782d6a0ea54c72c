/*
 * Helpers that build the headers and query string for pages opened in the webview, adding the
 * customer token, id and one-time code only when present.
 */
package com.torravio.mcdonalds.presentation.utils

import android.net.Uri
import com.torravio.mcdonalds.core.extensions.ifNullOrEmpty

fun formHeadersWebview(
    isUserId: Boolean = false,
    customerAccessTokenMcDonalds: String? = null
): Map<String, String> {

    // A header is sent only when both the flag is set and a token exists; otherwise the map is
    // empty.
    return if (isUserId && !customerAccessTokenMcDonalds.isNullOrEmpty()) {
        hashMapOf("ZEUS" to customerAccessTokenMcDonalds.ifNullOrEmpty(""))
    } else {
        mapOf()
    }
}

fun formUrlWithZeusQuery(link: String?, isMcId: Boolean = false, mcId: String = "", topt: String = ""): String {
    // The URL is rebuilt from its scheme, authority, path and fragment, and the query is re-added
    // from a map.
    val uri: Uri = Uri.parse(link)
    val builder = Uri.Builder()
        .scheme(uri.scheme)
        .authority(uri.authority)
        .path(uri.path)
        .fragment(uri.fragment)

    val queryParameters: MutableSet<String> = uri.queryParameterNames.toMutableSet()

    val hashMap = mutableMapOf<String, String>()
    for (key in queryParameters) {
        // getQueryParameter returns only the first value of a key, so a repeated key collapses to
        // one entry.
        hashMap[key] = uri.getQueryParameter(key) ?: ""
    }

    if (isMcId && mcId.isNotEmpty()) {
        hashMap["mcid"] = mcId
    }

    if (topt.isNotEmpty()) {
        hashMap["totp"] = topt
    }

    //complete url with the correct query params
    for (key in hashMap.keys) {
        builder.appendQueryParameter(key, hashMap[key])
    }

    return builder.build().toString()
}
