/*
 * Two ecommerce event names usable wherever a TagAnalytics is expected.
 */
package com.torravio.domain.analitycs

enum class EcommerceAppsflyer(override val eventName: String): TagAnalytics {
    AF_ECOM_ADD_TO_CART("af_ecom_add_to_cart"),
    AF_ECOM_PURCHASE("af_ecom_purchase")
}
