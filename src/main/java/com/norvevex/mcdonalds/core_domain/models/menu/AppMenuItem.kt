/*
 * Declares a menu entry: a link, a name and a position, read-only boolean flags, and a mutable
 * selected state and id.
 */
package com.norvevex.mcdonalds.core_domain.models.menu

interface AppMenuItem {
    val link:String
    val forceRegister:Boolean
    val customTab:Boolean
    val quitApp:Boolean
    val nativeWebView:Boolean

    val mcdID:Boolean
    val totp:Boolean
    val userID:Boolean
    val maxBright:Boolean

    val position:Int
    val name:String
    var selected:Boolean
    var id:Int
}
