/*
 * Holds a home item's optional link and its flags, each flag defaulting to false.
 */
package com.torravio.mcdonalds.domain.entities.home

data class ActionData (
    val link: String? = null,
    val isShareable: Boolean = false,
    val isNativeWebView: Boolean = false,
    val isForceRegister: Boolean = false,
    val isUserId: Boolean = false
)
