/*
 * Pairs each area constant with its short lowercase parameter value.
 */
package com.norvevex.mcdonalds.analytics_domain.appsflyer

enum class EcommerceAppFlyerArea(
    val param: String
) {
    AF_MOP("mop"),
    AF_DLP("dlp")
}
