/*
 * Describes a menu entry that subclasses MenuItem, carries an extra iconId and passes a fixed
 * urlIcon to its base.
 */
package com.torravio.domain.middleware.home

/**
 * Forwards each override to MenuItem; position defaults to 4, not -1, and the generated equals and
 * copy include iconId.
 */
data class CustomMenuItem(
    override val name: String,
    override val position: Int = 4,
    override val forceRegister: Boolean = false,
    override val nativeWebView: Boolean = false,
    override val link: String = "",
    override val customTab: Boolean = false,
    override val mcdID: Boolean = false,
    override val totp: Boolean = false,
    override val id: Int,
    override val userID: Boolean = false,
    override val quitApp: Boolean = false,
    override val maxBright: Boolean = false,
    val iconId: Int
): MenuItem(urlIcon = "", name = name, position = position, forceRegister = forceRegister, nativeWebView = nativeWebView, link = link, customTab = customTab, mcdID = mcdID, totp = totp, id = id, userID = userID, quitApp = quitApp, maxBright = maxBright)
