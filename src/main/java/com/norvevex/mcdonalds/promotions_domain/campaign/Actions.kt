/*
 * Groups the download, passbook and deeplink actions, each starting from its disabled defaults.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

data class Actions(
    val download: ActionDownload = ActionDownload(),
    val passbook: ActionPassbook = ActionPassbook(),
    val deeplink: ActionDeeplink = ActionDeeplink()
)
