/*
 * Gson enum for the behaviour key. A string that matches none of the three annotated values parses
 * to null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiPaymentMethodBehaviour {
    @SerializedName("webview")
    Webview,

    @SerializedName("webviewFull")
    WebviewFull,

    @SerializedName("browser")
    Browser
}
