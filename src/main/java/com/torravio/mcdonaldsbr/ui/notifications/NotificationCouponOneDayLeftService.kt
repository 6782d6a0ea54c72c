package com.torravio.mcdonaldsbr.ui.notifications

/**
 * Identifies expiring-coupon notifications; changing it can stop matching notifications created
 * under the old value.
 */
private const val COUPON_IS_EXPIRING = "COUPON_IS_EXPIRING"
