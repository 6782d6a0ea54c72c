/*
 * Open base model for a menu entry, holding an icon URL, name, link and flags that subclasses
 * override.
 */
package com.norvevex.mcdonalds.menu_domain.items

/**
 * id is the only mutable field and defaults to NO_FRAGMENT_ID.
 */
open class MenuItem(
    open val urlIcon: String = "",
    open val name: String = "",
    open val position: Int = -1,
    open val forceRegister: Boolean = false,
    open val nativeWebView: Boolean = false,
    open val link: String = "",
    open val customTab: Boolean = false,
    open val mcdID: Boolean = false,
    open val totp: Boolean = false,
    open var id: Int = NO_FRAGMENT_ID,
    open val userID: Boolean = false,
    open val quitApp: Boolean = false,
    open val maxBright: Boolean = false
)
