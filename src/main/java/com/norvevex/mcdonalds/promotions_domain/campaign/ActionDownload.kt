/*
 * Holds whether the download action is enabled; it defaults to off.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

data class ActionDownload(
    val isEnabled: Boolean = false
)
