/*
 * Describes what a banner action opens: an optional link plus six boolean flags.
 */
package com.torravio.mcdonalds.core.domain.entities.home

/**
 * Every property has a default, so ActionData() means no link and every flag false.
 */
data class ActionData(
        val link: String? = null,
        val isNativeWebView: Boolean = false,
        val isForceRegister: Boolean = false,
        val isUserId: Boolean = false,
        val isMcId: Boolean = false,
        val isCustomTab: Boolean = false,
        val totp: Boolean = false,
)
