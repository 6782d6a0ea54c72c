/*
 * Describes a tap action as a link and a name plus many Boolean flags.
 */
package com.norvevex.mcdonalds.home_ui.services.middleware.model.commons

/**
 * Flags are nullable Booleans, so callers must handle null apart from false.
 */
data class ApiAction(
    val customTab: Boolean?,
    val deviceToken: Boolean?,
    val forceRegister: Boolean?,
    val link: String?,
    val mcdID: Boolean?,
    val name: String?,
    val nativeWebView: Boolean?,
    val shareable: Boolean?,
    val totp: Boolean?,
    val userID: Boolean?,
    val value: Boolean?,
    val quitApp: Boolean?,
    val maxbright: Boolean?
)
