/*
 * Deeplink action: an enabled flag, a URL and an optional custom value.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

class ApiActionDeeplink(
    val custom: String? = null,
    val enabled: Boolean = false,
    val url: String?
)
