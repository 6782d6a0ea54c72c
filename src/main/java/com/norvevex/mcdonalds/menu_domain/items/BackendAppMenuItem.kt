/*
 * Menu entry implementing AppMenuItem, with a default for every property so it can be built with
 * no arguments and only the needed fields set.
 */
package com.norvevex.mcdonalds.menu_domain.items

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem

/**
 * Only id and selected are var, so just these can change after creation; urlIcon is the one
 * property not taken from AppMenuItem.
 */
data class BackendAppMenuItem(
    override val name: String = emptyString(),
    override val position: Int = -1,
    override val forceRegister: Boolean = false,
    override val nativeWebView: Boolean = false,
    override val link: String = emptyString(),
    override val customTab: Boolean = false,
    override val mcdID: Boolean = false,
    override val totp: Boolean = false,
    override var id: Int = -500,
    override val userID: Boolean = false,
    override val quitApp: Boolean = false,
    override val maxBright: Boolean = false,
    override var selected: Boolean = false,
    val urlIcon: String = emptyString(),
) : AppMenuItem
