/*
 * Gives each Facebook event its own name string, overriding the eventName default that
 * FacebookEvent supplies. The entries fall into groups: fb_ecom commerce steps, fb_mobile standard
 * names, and custom coupon, mop and delivery funnels. Each constant's string is the constant name
 * lowercased, except in the EVENT_NAME group, whose strings use the fb_mobile prefix instead.
 */
package com.norvevex.mcdonalds.analytics_domain.events.facebook

enum class FacebookAnalyticEvent(override val eventName: String) : FacebookEvent {
    FB_ECOM_ADD_TO_CART("fb_ecom_add_to_cart"),
    FB_ECOM_CHECKOUT("fb_ecom_checkout"),
    FB_ECOM_PAYMENT("fb_ecom_payment"),
    FB_ECOM_PURCHASE("fb_ecom_purchase"),

    /**
     * Two of these constant names also appear in FacebookSDKEvent, which keeps the default
     * eventName, so choose the enum deliberately.
     */
    EVENT_NAME_VIEWED_CONTENT("fb_mobile_content_view"),
    EVENT_NAME_ADDED_TO_CART("fb_mobile_add_to_cart"),
    EVENT_NAME_INITIATED_CHECKOUT("fb_mobile_initiated_checkout"),
    EVENT_NAME_ADDED_PAYMENT_INFO("fb_mobile_add_payment_info"),
    EVENT_NAME_PURCHASED("fb_mobile_purchase"),

    FB_CUSTOM_MOBILE_PROD_LIST_COUPON("fb_custom_mobile_prod_list_coupon"),
    FB_CUSTOM_MOBILE_PROD_DETAIL_COUPON("fb_custom_mobile_prod_detail_coupon"),
    FB_CUSTOM_MOBILE_ADD_TO_CART_COUPON("fb_custom_mobile_add_to_cart_coupon"),

    /**
     * The mop and delivery funnels each run through list, detail, add-to-cart, checkout and
     * purchase, while the coupon group stops at add-to-cart.
     */
    FB_CUSTOM_MOBILE_PROD_LIST_MOP("fb_custom_mobile_prod_list_mop"),
    FB_CUSTOM_MOBILE_PROD_DETAIL_MOP("fb_custom_mobile_prod_detail_mop"),
    FB_CUSTOM_MOBILE_ADD_TO_CART_MOP("fb_custom_mobile_add_to_cart_mop"),
    FB_CUSTOM_MOBILE_CHECKOUT_MOP("fb_custom_mobile_checkout_mop"),
    FB_CUSTOM_MOBILE_PURCHASE_MOP("fb_custom_mobile_purchase_mop"),

    FB_CUSTOM_MOBILE_PROD_LIST_DELIVERY("fb_custom_mobile_prod_list_delivery"),
    FB_CUSTOM_MOBILE_PROD_DETAIL_DELIVERY("fb_custom_mobile_prod_detail_delivery"),
    FB_CUSTOM_MOBILE_ADD_TO_CART_DELIVERY("fb_custom_mobile_add_to_cart_delivery"),
    FB_CUSTOM_MOBILE_CHECKOUT_DELIVERY("fb_custom_mobile_checkout_delivery"),
    FB_CUSTOM_MOBILE_PURCHASE_DELIVERY("fb_custom_mobile_purchase_delivery");
}
