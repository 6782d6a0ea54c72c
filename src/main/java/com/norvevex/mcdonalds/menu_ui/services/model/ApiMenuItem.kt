/*
 * One menu entry as received; every field may be null, and toMenuItem supplies the defaults.
 */
package com.norvevex.mcdonalds.menu_ui.services.model

data class ApiMenuItem(
    val urlIcon: String?,
    val name: String?,
    val position: Int?,
    val forceRegister: Boolean?,
    val nativeWebView: Boolean?,
    val url: String?,
    val customTab: Boolean?,
    val mcdID: Boolean?,
    val totp: Boolean?,
    val userID: Boolean?,
    val maxbright: Boolean?,
    val quitApp: Boolean?,
)
