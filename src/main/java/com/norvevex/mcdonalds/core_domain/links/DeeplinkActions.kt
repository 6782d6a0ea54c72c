/*
 * Collects the path fragments, hosts, query parameter names and regex patterns that the link
 * helpers in SchemeActions.kt match incoming URLs against. Most of these values are tested as
 * substrings, so a short fragment also matches any longer path that contains it. For example,
 * "/ecommerce" is found inside both "/ecommerce_products" and "/ecommerce_order".
 */
package com.norvevex.mcdonalds.core_domain.links

object DeeplinkActions {
    // region Deeplink Actions
    // region Main Container
    const val ECOMMERCE_DEEPLINK = "/ecommerce"
    /**
     * This is not a substring of "/ecommerce_products", because there an underscore comes before
     * "products" instead of a slash.
     */
    const val MENU_PRODUCTS_DEEPLINK = "/products"
    /**
     * This is a prefix of the QA path "/configuration", so a substring check for this value also
     * matches QA links.
     */
    const val MENU_CONFIGURATION_PROD_DEEPLINK = "/config"
    const val MENU_CONFIGURATION_QA_DEEPLINK = "/configuration"
    const val MY_ACCOUNT_DEEPLINK = "/mcid"
    const val MY_COUPONS_DEEPLINK = "/myoffers"
    const val MENU_PAYMENT_METHODS_DEEPLINK = "/mypaymentmethods"
    const val MENU_MCDELIVERY_HUB_DEEPLINK = "/deliveryhub"
    const val MENU_QR_READER_DEEPLINK = "/qrcode"
    const val MENU_STICKERS_DEEPLINK = "/stickers"
    const val ABOUT_DEEPLINK = "/about"
    const val INSTITUTIONAL_DEEPLINK = "/institutional"
    const val PRIVACY_POLICY_DEEPLINK = "/privacypolicy"
    const val EXTERNAL_URL_DEEPLINK = "/externalurl/"
    /**
     * Keeps its trailing slash, so a bare "/webview" with nothing after it does not contain this
     * value.
     */
    const val WEBVIEW_DEEPLINK = "/webview/"
    const val CLUB_VIP_AUTOMAC = "/clubvipautomac"
    const val MEQUI_VIP_DRIVE = "/mequivipdrive"
    const val PHONE_VALIDATION_DEEPLINK = "/phonevalidation"
    const val MCEXPERIENCE_DEEPLINK = "/mcexperience"
    const val TERMS_DEEPLINK = "/terms"
    const val LIVE_DYNAMIC_LINK_HOST = "live-app-id.app.goo.gl"
    const val MCD_DYNAMIC_LINK_HOST = "link-app-id.dylink.io"
    /**
     * Unlike the host values around it, this one includes the https scheme.
     */
    const val APP_DYNAMIC_LINK_HOST = "https://www.brand.example"
    const val DEBUG_DYNAMIC_LINK_HOST = "debug-app-id.app.goo.gl"
    // endregion

    // region Ecommerce Flow
    const val CART_DEEPLINK = "/cart"
    const val ECOMMERCE_PRODUCTS_DEEPLINK = "/ecommerce_products"
    const val ECOMMERCE_DETAIL_ORDER_DEEPLINK = "/ecommerce_order"
    const val ECOMMERCE_MY_ORDERS_DEEPLINK = "/myorders"
    const val ECOMMERCE_RATING_ORDER_DEEPLINK = "/ecommerce_rating_order"
    const val ECOMMERCE_LOYALTY = "/loyalty"
    /**
     * Contains "/loyalty" as its prefix, so any link that holds this value also matches
     * ECOMMERCE_LOYALTY.
     */
    const val ECOMMERCE_LOYALTY_OPTIN = "/loyalty_optin"
    // endregion


    //region APPSFLYER
    const val APPSFLYER_QUERY_PARAM = "af_deeplink"
    // endregion

    // Regex matching deeplink urls that open a product category ("...products?category=...").
    const val PRODUCT_CATEGORY_REGEX =
        ".*products\\?category=.*"

    /**
     * Written as alternatives separated by '|', which is the form of a regex alternation.
     */
    const val SITE_REDIRECT_TO_APP_PATHS =
        "/descarga_app|/apps|/download-the-app|/telechargez-notre-appli"
    const val SITE_REDIRECT_TO_APP_DESTINATION_PARAMETER = "appcontent"
    /**
     * Made of APP_DYNAMIC_LINK_HOST followed by "/apps", one of the paths listed in
     * SITE_REDIRECT_TO_APP_PATHS.
     */
    const val DUMMY_DEEPLINK_URL = "https://www.brand.example/apps"
    //endregion

    // region Home Flow
    const val HOME_DEEPLINK = "/home"
    const val HOME_CARD_DEEPLINK = "/card"
    const val BANNER_CAMPAIGN_DEEPLINK = "/coupons_campaign/"
    /**
     * This is not a substring of BANNER_CAMPAIGN_DEEPLINK, because there an underscore comes
     * before "campaign", and getCampaignAction relies on this to tell the two apart.
     */
    const val MENU_CAMPAIGN_DEEPLINK = "/campaign/"
    /**
     * A substring check for this value also matches coupon detail links such as "/offers/123".
     */
    const val CAMPAIGN_COUPONS_LIST_DEEPLINK = "/offers"
    /**
     * Has no leading slash, unlike the paths around it.
     */
    const val DETAIL_COUPON_BASE_DEEPLINK = "offers/"

    // Regex matching deeplink urls of a coupon detail with a country parameter (".../offers/<id>/?country=...")
    const val DETAIL_COUPON_REGEX = ".*\\/offers\\/.*\\?country=.*"
    // endregion

    // region Notification Flow
    const val PUSH_ALERT_NOTIFICATION_DEEPLINK = "/pushalert"
    const val FAVORITE_ON_BOARDING_DEEPLINK = "/favorite_on_boarding"
    //endregion

    // region Whatsapp Flow
    const val WHATSAPP_SHORT_DEEPLINK = "wa.me"
    const val WHATSAPP_LONG_DEEPLINK = "api.whatsapp.com"
    // endregion
    // endregion
}
