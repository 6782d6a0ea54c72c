/*
 * Extends MenuItem with an icon id, overriding each parent property and forwarding it to the
 * MenuItem constructor.
 */
package com.torravio.domain.middleware.home

data class MoreMenuItem(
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
) : MenuItem("", name, position, forceRegister, nativeWebView, link,
    customTab, mcdID, totp, id, userID, quitApp, maxBright)
