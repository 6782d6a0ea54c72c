package com.norvevex.mcdonalds.core_ui.handlers

import java.net.URI

/**
 * The debug setting that points the app's back-end calls at another server: a JVM system property that tests and
 * the README's start command set to the local stand-in of stubs/backend. Unset (as on a device), the given base
 * URLs stand.
 */
const val BACKEND_URL_SETTING = "backend.url"

/**
 * The base URL of a back-end service: as given, or, with the setting, on the set server (scheme, host and port
 * replaced, the path kept).
 */
fun backendUrl(url: String): String {
    val server = System.getProperty(BACKEND_URL_SETTING)?.takeIf { it.isNotBlank() } ?: return url
    val given = URI(url)
    val path = given.rawPath.orEmpty() + (given.rawQuery?.let { "?$it" } ?: "")
    return server.trimEnd('/') + path
}
