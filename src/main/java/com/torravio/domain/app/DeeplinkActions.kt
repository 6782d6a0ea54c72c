/*
 * Path fragments, regular expressions and host names used to recognise incoming deep links. Most
 * entries are paths with a leading slash. A few end in a slash, one omits the leading slash, two
 * are regex patterns and two are bare host names. The constants carry no logic themselves.
 */
package com.torravio.domain.app

object DeeplinkActions {
    const val HOME_CARD_DEEPLINK = "/card"
    const val HOME_DEEPLINK = "/home"

    const val MENU_CONFIGURATION_QA_DEEPLINK = "/configuration"
    const val MENU_CONFIGURATION_PROD_DEEPLINK = "/config"
    const val PHONE_VALIDATION_DEEPLINK = "/phonevalidation"

    const val MENU_MCDELIVERY_DEEPLINK = "/deliveryhub"
    const val MENU_PRODUCTS_DEEPLINK = "/products"
    const val MENU_STICKERS_DEEPLINK = "/stickers"
    const val MY_COUPONS_DEEPLINK = "/myoffers"
    const val DETAIL_COUPONS_DEEPLINK = "/offers"
    const val PROFILE_DEEPLINK = "/perfil"
    const val PROFILE_DEEPLINK_FROM_SCHEME = "/profile"
    /**
     * These three end in a slash, unlike most paths here.
     */
    const val MENU_CAMPAIGN_DEEPLINK = "/campaign/"
    const val WEBVIEW_DEEPLINK = "/webview/"
    const val BANNER_CAMPAIGN_DEEPLINK = "/coupons_campaign/"
    const val PUSH_ALERT_NOTIFICATION_DEEPLINK = "/pushalert"
    const val ECOMMERCE_DEEPLINK = "/ecommerce"
    const val ECOMMERCE_DETAIL_ORDER_DEEPLINK = "/ecommerce_order"
    const val ECOMMERCE_RATING_ORDER_DEEPLINK = "/ecommerce_rating_order"
    const val ECOMMERCE_MY_ORDERS_DEEPLINK = "/myorders"
    const val MCEXPERIENCE_DEEPLINK = "/mcexperience"
    const val EXTERNAL_URL_DEEPLINK = "/externalurl/"
    /**
     * Has no leading slash, unlike the other path constants.
     */
    const val DETAIL_COUPON_BASE_DEEPLINK = "offers/"
    const val DETAIL_COUPON_REGEX = ".*\\/offers\\/.*\\?country=.*"
    const val PRODUCT_CATEGORY_REGEX = ".*products\\?category=.*"
    /**
     * Host names rather than paths.
     */
    const val WHATSAPP_SHORT_DEEPLINK = "wa.me"
    const val WHATSAPP_LONG_DEEPLINK = "api.whatsapp.com"
}
