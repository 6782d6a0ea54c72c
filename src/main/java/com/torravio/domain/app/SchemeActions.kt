/*
 * Full custom-scheme URIs under one shared scheme prefix, each naming an in-app destination.
 * Several also exist in path form in DeeplinkActions, such as myoffers, ecommerce_order and
 * externalurl.
 */
package com.torravio.domain.app

object SchemeActions {
    const val HOME_SCHEME = "arcosmobileapp://home"
    const val COUPONS_SCHEME = "arcosmobileapp://offers"
    const val QR_READER_SCHEME = "arcosmobileapp://qrcode"
    const val LOYALTY_SCHEME = "arcosmobileapp://loyalty"
    const val INSTITUTIONAL_SCHEME = "arcosmobileapp://institutional"
    const val CART_SCHEME = "arcosmobileapp://cart"
    /**
     * Its path part equals DeeplinkActions.PROFILE_DEEPLINK_FROM_SCHEME, not PROFILE_DEEPLINK.
     */
    const val MENU_PROFILE_SCHEME = "arcosmobileapp://profile"
    const val MENU_PRODUCTS_SCHEME = "arcosmobileapp://products"
    const val MENU_MCDELIVERY_HUB_SCHEME = "arcosmobileapp://delivery"
    /**
     * Any string containing this value also contains RESTAURANTS_SCHEME, so a contains test for
     * the shorter constant cannot tell the two apart.
     */
    const val MENU_RESTAURANT_DETAIL_SCHEME = "arcosmobileapp://restaurants/"
    const val RESTAURANTS_SCHEME = "arcosmobileapp://restaurants"
    const val PRIVACITY_SCHEME = "arcosmobileapp://privacypolicy"
    const val ABOUT_SCHEME = "arcosmobileapp://about"
    const val MY_COUPONS_SCHEME = "arcosmobileapp://myoffers"
    /**
     * The trailing slash mirrors DeeplinkActions.EXTERNAL_URL_DEEPLINK.
     */
    const val CUSTOM_TAB_SCHEME = "arcosmobileapp://externalurl/"
    const val STICKERS_SCHEME = "arcosmobileapp://stickers"
    const val NEARBY_RESTAURANT_SCHEME = "arcosmobileapp://nearby_restaurant"
    /**
     * This is a prefix of the two ecommerce order schemes below, so substring checks on it also
     * match those.
     */
    const val ECOMMERCE_SCHEME = "arcosmobileapp://ecommerce"
    const val ECOMMERCE_DETAIL_ORDER_SCHEME = "arcosmobileapp://ecommerce_order"
    const val ECOMMERCE_RATING_ORDER_SCHEME = "arcosmobileapp://ecommerce_rating_order"
    const val MY_ORDERS_SCHEME = "arcosmobileapp://myorders"
    const val MENU_CONFIGURATION_SCHEME = "arcosmobileapp://configuration"
    const val FAVOURITE_ON_BOARDING = "arcosmobileapp://favorite_on_boarding"
}
