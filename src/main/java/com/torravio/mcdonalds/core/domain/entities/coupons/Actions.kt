/*
 * Groups the three coupon actions, so Actions() starts with each action disabled.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

data class Actions(val download: ActionDownload = ActionDownload(),
                   val passbook: ActionPassbook = ActionPassbook(),
                   val deeplink: ActionDeeplink = ActionDeeplink())
