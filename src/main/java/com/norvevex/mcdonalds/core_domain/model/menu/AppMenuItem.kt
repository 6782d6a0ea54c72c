/*
 * Describes one menu entry: a name, a link, an ordering position and several boolean options. Only
 * id, forceRegisterLoyalty and selected are var, so only these can change after creation.
 */
package com.norvevex.mcdonalds.core_domain.model.menu

interface AppMenuItem {
    var id: Int
    val name: String
    val link: String
    val customTab: Boolean
    val userID: Boolean
    val mcdID: Boolean
    val totp: Boolean
    val maxBright: Boolean
    val position: Int
    val forceRegister: Boolean
    var forceRegisterLoyalty: Boolean
    var selected: Boolean
    val quitApp: Boolean
    val nativeWebView: Boolean
}
