/*
 * Groups the download, passbook and deeplink actions, each defaulting to a fresh disabled
 * instance.
 */
package com.torravio.mcdonalds.domain.entities.coupons.campaigns

class Actions(
    val download: ActionDownload = ActionDownload(),
    val passbook: ActionPassbook = ActionPassbook(),
    val deeplink: ActionDeeplink = ActionDeeplink()
)
