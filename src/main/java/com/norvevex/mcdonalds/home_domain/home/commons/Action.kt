/*
 * Describes an action as a link and a name plus boolean flags. Every flag defaults to false, so an
 * Action built without arguments has all flags off and empty text.
 */
package com.norvevex.mcdonalds.home_domain.home.commons

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class Action(
    val customTab: Boolean = false,
    val deviceToken: Boolean = false,
    val forceRegister: Boolean = false,
    val link: String = emptyString(),
    val mcdID: Boolean = false,
    val name: String = emptyString(),
    val nativeWebView: Boolean = false,
    val shareable: Boolean = false,
    val totp: Boolean = false,
    val userID: Boolean = false,
    val value: Boolean = false,
    val quitApp: Boolean = false,
    val maxBright: Boolean = false
)
