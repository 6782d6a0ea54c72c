/*
 * Lists ecommerce analytics events, each enum constant carrying the fixed event name it exposes
 * through TagAnalytics' eventName property.
 */
package com.torravio.domain.analitycs

enum class EcommerceAppflyer(
    override val eventName: String
) : TagAnalytics {
    AF_ECOM_HOME("af_ecom_home"),
    AF_ECOM_HOME_ORDER("af_ecom_home_pedidos"),
    AF_ECOM_REGION("af_ecom_region"),
    AF_ECOM_MENU("af_ecom_menu"),
    AF_ECOM_PRODUCT_INFO("af_ecom_product_info"),
    AF_ECOM_ADD_TO_CART("af_ecom_add_to_cart"),
    AF_ECOM_CHECKOUT("af_ecom_checkout"),
    AF_ECOM_PAYMENT("af_ecom_payment"),
    AF_ECOM_PURCHASE("af_ecom_purchase"),
    AF_ECOM_PAYMENT_FAILURE("af_ecom_failure_payment");

    /**
     * Returns the same string as eventName, so callers may use either.
     */
    fun getEvent() = eventName
}
