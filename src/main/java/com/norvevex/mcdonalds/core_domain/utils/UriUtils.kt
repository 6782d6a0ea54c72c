/*
 * Adds URI extensions that read one query parameter, the non-empty path segments, the host and the
 * scheme.
 */
package com.norvevex.mcdonalds.core_domain.utils

import java.net.URI

fun URI.getQueryParam(paramName: String): String? {
    val query = this.query ?: return null
    return query.split("&")
        .mapNotNull { param ->
            val keyValue = param.split("=")
            // Only parts with exactly one "=" count, so "a=1=2" or a bare "a" never match, and the
            // first match wins.
            if (keyValue.size == 2 && keyValue[0] == paramName) keyValue[1] else null
        }
        .firstOrNull()
}

fun URI.getPaths(): List<String> {
    val path = this.path ?: return emptyList()
    return path.split("/").filter { it.isNotEmpty() }
}

fun URI.getDomain() = this.host

fun URI.getScheme() = this.scheme
