/*
 * Declares an open base for menu entries whose properties are all open, so subclasses such as
 * CustomMenuItem override them; only id has no default.
 */
package com.torravio.domain.middleware.home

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
    open val id: Int,
    open val userID: Boolean = false,
    open val quitApp: Boolean = false,
    open val maxBright: Boolean = false
)
