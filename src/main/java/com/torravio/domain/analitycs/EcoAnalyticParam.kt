/*
 * Parameter keys for ecommerce funnel events, grouped by funnel step; each constant's param is the
 * literal key string used for it.
 */
package com.torravio.domain.analitycs

enum class EcoAnalyticParam(val param: String) {

    COUNTRY("country"),

    CITY("city"),

    ADDRESS("address"),

    MC_ID("mcid"),

    // DLP, MOP
    CONTENT_ID("content_id"),
    CONTENT("content"),
    CONTENT_TYPE("content_type"),
    PRODUCT_TAG("product_tag"), // product attribute
    PRICE("price"),

    // Add to cart
    ADD_CART("add_to_cart"),
    QUANTITY("quantity"),

    // Checkout
    CHECKOUT_ID("initiated_checkout"),
    ORDER_VALUE("order_value"),

    // Payment Method
    PAYMENT_INFO("add_payment_info"),

    // Search Store
    SEARCH_TEXT("search_text"),

    // Purchase
    PURCHASE("purchase"),
    /**
     * This group mixes event-name strings, like PURCHASE, with value keys.
     */
    SUCCESS("success"),
    REVENUE("revenue"),
    ORDER_ID("order_id"),
    BUSINESS("business"),

    OFFER_ID("offer_id"),
    CURRENCY("currency")
}
