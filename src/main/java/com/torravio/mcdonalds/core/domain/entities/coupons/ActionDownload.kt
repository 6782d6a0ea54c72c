/*
 * Holds the download coupon action's on/off flag, which is off by default.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

data class ActionDownload(val isEnabled: Boolean = false) {

}
