/*
 * Describes one configurable section from the configuration response: its display name, icon,
 * link, ordering and flags for how it opens. Every field has a default (false, zero or null).
 */
package com.torravio.mcdonalds.core.network.entities.response.configuration

import com.google.gson.annotations.SerializedName

data class ApiDynamicSection(
    @SerializedName("userID")
    val userId: Boolean = false,
    @SerializedName("mcdID")
    val mcId: Boolean = false,
    val name: String? = null,
    val icon: String? = null,
    val active: Boolean = false,
    val link: String? = null,
    val shareable: Boolean = false,
    val nativeWebView: Boolean = false,
    val forceRegister: Boolean = false,
    val customTab: Boolean = false,
    @SerializedName("pos")
    val position: Int = 0
)
