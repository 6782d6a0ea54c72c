/*
 * One action entry: an optional link plus flags defaulting to false; mapping to ActionData copies
 * every field except shareable.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.home

data class ApiActionData(
    val link: String? = null,
    val shareable: Boolean = false,
    val nativeWebView: Boolean = false,
    val forceRegister: Boolean = false,
    val userID: Boolean = false,
    val mcdID: Boolean = false,
    val customTab: Boolean = false,
    val totp: Boolean = false
)
