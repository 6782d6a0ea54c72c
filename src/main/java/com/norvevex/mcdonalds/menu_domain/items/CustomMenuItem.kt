/*
 * Menu entry that carries an integer iconId; it forwards its other fields to MenuItem and always
 * passes an empty urlIcon to it.
 */
package com.norvevex.mcdonalds.menu_domain.items

/**
 * Position defaults to 4, not the base -1; data-class equality compares every listed field, iconId
 * included.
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
    override var id: Int = NO_FRAGMENT_ID,
    override val userID: Boolean = false,
    override val quitApp: Boolean = false,
    override val maxBright: Boolean = false,
    val iconId: Int
) : MenuItem("", name, position, forceRegister, nativeWebView, link, customTab, mcdID, totp, id, userID, quitApp, maxBright)
