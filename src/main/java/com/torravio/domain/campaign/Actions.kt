/*
 * Groups download, passbook and deeplink actions, each defaulting to disabled.
 */
package com.torravio.domain.campaign

data class Actions(
    val download: ActionDownload = ActionDownload(false),
    val passbook: ActionPassbook = ActionPassbook(false),
    val deeplink: ActionDeeplink = ActionDeeplink(null, false)
)
