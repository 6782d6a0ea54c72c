/*
 * Payment method behaviours that Gson reads from the strings webview, webviewFull and browser.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * An unknown string becomes null, which the nullable ApiPaymentMethod.action accepts.
 */
enum class ApiPaymentMethodBehaviour {
    @SerializedName("webview")
    Webview,
    @SerializedName("webviewFull")
    WebviewFull,
    @SerializedName("browser")
    Browser
}
