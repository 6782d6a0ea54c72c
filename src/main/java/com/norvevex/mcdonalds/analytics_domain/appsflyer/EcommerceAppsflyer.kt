/*
 * Enumerates fixed ecommerce event names, each exposed as a TagAnalytics through its eventName.
 */
package com.norvevex.mcdonalds.analytics_domain.appsflyer

import com.norvevex.mcdonalds.analytics_domain.tags.TagAnalytics

enum class EcommerceAppsflyer(
    override val eventName: String
) : TagAnalytics {
    AF_ECOM_ADD_TO_CART("af_ecom_add_to_cart"),
    AF_ECOM_PURCHASE("af_ecom_purchase")
}
