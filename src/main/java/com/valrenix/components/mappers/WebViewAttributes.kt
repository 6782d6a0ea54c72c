/*
 * Reads the web view's initial URL, giving an empty string when it is absent.
 */
package com.valrenix.components.mappers

internal class WebViewAttributes(private val attrs: Map<String, Any?>) {
    val initialUrl : String get() = if (attrs?.get("initial_url") != null) {
        attrs?.get("initial_url").toString()
    } else {
        ""
    }
}
