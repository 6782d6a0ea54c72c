/*
 * Deeplink action settings, disabled and with no custom value by default.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

data class ActionDeeplink(
    val custom: String? = null,
    val enabled: Boolean = false
)
