package com.norvevex.mcdonalds.hub_domain

import java.io.Serializable

enum class RenderWebType(val type: Int): Serializable {

    WEBVIEW(0),
    EXTERNAL(1);

    companion object {
        /**
         * Matches the exact integer code, so 1 yields EXTERNAL; null or any unknown code falls
         * back to WEBVIEW.
         */
        fun convertIntToEnum(type: Int?) = values().firstOrNull {
            it.type == type
        } ?: WEBVIEW
    }

}
