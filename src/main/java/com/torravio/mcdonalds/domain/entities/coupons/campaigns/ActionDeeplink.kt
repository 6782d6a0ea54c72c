/*
 * Holds a deeplink action's optional custom value and an enabled flag, both unset by default.
 */
package com.torravio.mcdonalds.domain.entities.coupons.campaigns

class ActionDeeplink(
    val custom: String? = null,
    val enabled: Boolean = false
)
