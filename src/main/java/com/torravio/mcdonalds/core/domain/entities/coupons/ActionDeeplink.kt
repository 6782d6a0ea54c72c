/*
 * Holds a deeplink coupon action: an optional custom value and a flag that is off by default.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

data class ActionDeeplink(val custom: String? = null,
    val enabled: Boolean = false) {

}
