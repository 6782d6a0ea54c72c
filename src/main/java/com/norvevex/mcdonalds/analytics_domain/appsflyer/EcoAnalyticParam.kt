/*
 * Lists the parameter keys attached to analytics events, with each constant carrying its key text
 * in param. That string, not the constant name, is the key text, so renaming a constant leaves the
 * key unchanged while editing a string changes it.
 */
package com.norvevex.mcdonalds.analytics_domain.appsflyer

enum class EcoAnalyticParam(
    val param: String
) {

    COUNTRY(
        param = "country"
    ),
    CITY(
        param = "city"
    ),
    ADDRESS(
        param ="address"
    ),

    /**
     * The key is written without an underscore, unlike the constant name.
     */
    MC_ID(
        param ="mcid"
    ),
    CONTENT_ID(
        param = "content_id"
    ),
    CONTENT(
        param = "content"
    ),
    CONTENT_TYPE(
        param = "content_type"
    ),

    PRODUCT_TAG(
        param = "product_tag"
    ),
    PRICE(
        param = "price"
    ),
    /**
     * The key text is add_to_cart, which differs from the constant name.
     */
    ADD_CART(
        param = "add_to_cart"
    ),
    QUANTITY(
        param = "quantity"
    ),

    SEARCH_TEXT(
        param = "search_text"
    ),

    PURCHASE(
        param = "purchase"
    ),
    SUCCESS(
        param = "success"
    ),
    ORDER_ID(
        param = "order_id"
    ),
    BUSINESS(
        param = "business"
    ),

    OFFER_ID(
        param = "offer_id"
    ),
    CURRENCY(
        param = "currency"
    ),

    OFFER_NAME(
        param = "offer_name"
    ),
    COUPON(
        param = "coupon"
    ),

    BANNER_ID(
        param = "banner_id"
    ),
    BANNER_NAME(
        param = "banner_name"
    ),

    CATEGORY_ID(
        param = "category_id"
    ),

    REVENUE(
        param = "revenue"
    ),
    PARTNER(
        param = "partner"
    ),

    FILTER(
        param = "filter"
    ),
    /**
     * This key and the next use camelCase, unlike the snake_case keys around them, so keep the
     * strings exactly as they are.
     */
    HOUR_CLOSE(
        param = "hourClose"
    ),
    ADDRESS_RESTAURANT(
        param = "addressRestaurant"
    ),
    
    ERROR_TYPE(
        param = "error_type"
    ),
    ERROR_CODE(
        param = "error_code"
    ),
    METHOD(
        param = "method"
        ),
    RESTAURANT_CODE(
        param = "restaurant_code"
        ),

    QR_TYPE(
        param = "qr_type"
        )



}
