/*
 * Builds a menu entry in the app itself that satisfies AppMenuItem; only name and iconId are
 * required, and iconId sits outside the interface.
 */
package com.norvevex.mcdonalds.menu_domain.items

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem

/**
 * id and selected are var, so changing them after construction alters this data class's equality
 * and hashCode.
 */
data class CustomAppMenuItem(
    override val name: String,
    override val position: Int = 4,
    override val forceRegister: Boolean = false,
    override val nativeWebView: Boolean = false,
    override val link: String = emptyString(),
    override val customTab: Boolean = false,
    override val mcdID: Boolean = false,
    override val totp: Boolean = false,
    override var id: Int = NO_FRAGMENT_ID,
    override val userID: Boolean = false,
    override val quitApp: Boolean = false,
    override val maxBright: Boolean = false,
    override var selected: Boolean = false,
    val iconId: Int,
) : AppMenuItem
