/*
 * Deeplink action settings, disabled by default with no custom value.
 */
package com.torravio.domain.campaign

data class ActionDeeplink (
    val custom: String? = null,
    val enabled: Boolean = false
)
