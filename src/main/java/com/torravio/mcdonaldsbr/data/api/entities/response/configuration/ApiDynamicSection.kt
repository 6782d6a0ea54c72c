/*
 * Gson target for one configurable section, holding its link and display flags.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.configuration

import com.google.gson.annotations.SerializedName

/**
 * Only the "userID" and "pos" keys are renamed here; any key missing from the JSON keeps its
 * default of false, null or 0.
 */
data class ApiDynamicSection(
    @SerializedName("userID")
    val userId: Boolean = false,
    val name: String? = null,
    val icon: String? = null,
    val active: Boolean = false,
    val link: String? = null,
    val shareable: Boolean = false,
    val nativeWebView: Boolean = false,

    val forceRegister: Boolean = false,
    @SerializedName("pos")
    val position: Int = 0
)
