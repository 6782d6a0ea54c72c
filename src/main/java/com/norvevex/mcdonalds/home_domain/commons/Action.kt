/*
 * Describes an action as a name and link plus boolean flags, with every field defaulted so an
 * instance can be built when fields are missing.
 */
package com.norvevex.mcdonalds.home_domain.commons

data class Action(
    val customTab: Boolean = false,
    val deviceToken: Boolean = false,
    val forceRegister: Boolean = false,
    val link: String = "",
    val mcdID: Boolean = false,
    val name: String = "",
    val nativeWebView: Boolean = false,
    val shareable: Boolean = false,
    val totp: Boolean = false,
    val userID: Boolean = false,
    val value: Boolean = false,
    val destinationId: Int = -1,
    val quitApp: Boolean = false,
    val maxBright: Boolean = false

)
