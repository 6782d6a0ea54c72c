/*
 * Groups the download, passbook and deeplink actions, and any of them may be null.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

class ApiActions(
    val download: ApiActionDownload? = null,
    val passbook: ApiActionPassbook? = null,
    val deepLink: ApiActionDeeplink? = null
)
