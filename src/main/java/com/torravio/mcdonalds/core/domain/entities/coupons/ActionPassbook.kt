/*
 * Holds the passbook coupon action's on/off flag, which is off by default.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

data class ActionPassbook(val isEnabled: Boolean = false) {

}
