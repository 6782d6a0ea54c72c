/*
 * Gson maps the strings webview, webviewFull and browser to these constants, and any other string
 * gives null.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

import com.google.gson.annotations.SerializedName

enum class ApiPaymentMethodBehaviour {
    @SerializedName("webview")
    Webview,
    @SerializedName("webviewFull")
    WebviewFull,
    @SerializedName("browser")
    Browser
}
