/*
 * Four ecommerce event names, each exposed as eventName to satisfy FacebookEvent.
 */
package com.torravio.domain.analitycs

enum class FacebookAnalyticEvent(override val eventName: String): FacebookEvent {
    FB_ECOM_ADD_TO_CART("fb_ecom_add_to_cart"),
    FB_ECOM_CHECKOUT("fb_ecom_checkout"),
    FB_ECOM_PAYMENT("fb_ecom_payment"),
    FB_ECOM_PURCHASE("fb_ecom_purchase")
}
