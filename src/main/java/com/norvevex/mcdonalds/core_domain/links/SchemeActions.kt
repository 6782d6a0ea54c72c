/*
 * Lists the app's custom-scheme URIs and defines String extensions that classify an incoming link
 * by looking for these schemes and the DeeplinkActions paths inside it. Most checks test the
 * string against fragment lists with contains or containsAny, so a link matches when a fragment
 * appears anywhere in it. Two checks use full regex matching instead. containsSchemeForHome builds
 * on containsEcommerceScheme, and containsDeeplinkThatShouldBeExecutedBeforeModal builds on
 * isLoyaltyDeeplink.
 */
package com.norvevex.mcdonalds.core_domain.links

import com.norvevex.mcdonalds.core_domain.deeplinks.utility_model.EcommerceLinkData
import com.norvevex.mcdonalds.core_domain.deeplinks.utility_model.isAreaDeeplink
import com.norvevex.mcdonalds.core_domain.domain.extensions.anyOf
import com.norvevex.mcdonalds.core_domain.domain.extensions.containsAny

import java.util.regex.Pattern

object SchemeActions {
    // region Scheme Actions
    // region Main Container
    const val MY_ACCOUNT_SCHEME = "arcosmobileapp://mcid"
    const val MY_COUPONS_SCHEME = "arcosmobileapp://myoffers"
    const val COUPONS_SCHEME = "arcosmobileapp://offers"
    const val MEQUI_VIP_DRIVE_SCHEME = "arcosmobileapp://mequivipdrive"
    const val MENU_PAYMENT_METHODS_SCHEME = "arcosmobileapp://mypaymentmethods"
    const val MENU_CONFIGURATION_SCHEME = "arcosmobileapp://configuration"
    const val MENU_RESTAURANT_DETAIL_SCHEME = "arcosmobileapp://restaurants/"
    const val MENU_MCDELIVERY_HUB_SCHEME = "arcosmobileapp://delivery"
    const val STICKERS_SCHEME = "arcosmobileapp://stickers"
    const val ABOUT_SCHEME = "arcosmobileapp://about"
    const val INSTITUTIONAL_SCHEME = "arcosmobileapp://institutional"
    const val PRIVACY_SCHEME = "arcosmobileapp://privacypolicy"
    const val TERMS_SCHEME = "arcosmobileapp://terms"
    const val CUSTOM_TAB_SCHEME = "arcosmobileapp://externalurl/"
    /**
     * This is a prefix of the pickup, delivery, detail-order and rating-order schemes, so a
     * substring check for it also matches every one of those.
     */
    const val ECOMMERCE_SCHEME = "arcosmobileapp://ecommerce"
    const val ECOMMERCE_PICKUP_SCHEME = "arcosmobileapp://ecommerce_pickup"
    const val ECOMMERCE_DELIVERY_SCHEME = "arcosmobileapp://ecommerce_delivery"
    const val ECOMMERCE_DETAIL_ORDER_SCHEME = "arcosmobileapp://ecommerce_order"
    const val NEARBY_RESTAURANT_SCHEME = "arcosmobileapp://nearby_restaurant"
    const val MENU_PRODUCTS_SCHEME = "arcosmobileapp://products"
    const val MY_ORDERS_SCHEME = "arcosmobileapp://myorders"
    const val ECOMMERCE_RATING_ORDER_SCHEME = "arcosmobileapp://ecommerce_rating_order"
    const val LOYALTY_SCHEME = "arcosmobileapp://loyalty"
    /**
     * MENU_MCDELIVERY_HUB_SCHEME is a prefix of this value, so a substring check for that constant
     * also matches links that carry this one.
     */
    const val NEW_MENU_MCDELIVERY_HUB_SCHEME = "arcosmobileapp://deliveryhub"
    // endregion

    // region Ecommerce Flow
    const val CART_SCHEME = "arcosmobileapp://cart"
    // endregion

    // region Home Flow
    const val HOME_SCHEME = "arcosmobileapp://home"
    // endregion

    // region Profile Flow
    const val MENU_PROFILE_SCHEME = "arcosmobileapp://profile"
    // endregion

    // region Qr Scanner Flow
    const val QR_READER_SCHEME = "arcosmobileapp://qrcode"
    // endregion

    const val CLUB_VIP_AUTOMAC_SCHEME = "arcosmobileapp://clubvipautomac"

    /**
     * After the scheme prefix it holds the same path as
     * DeeplinkActions.FAVORITE_ON_BOARDING_DEEPLINK.
     */
    const val FAVOURITE_ON_BOARDING = "arcosmobileapp://favorite_on_boarding"
    // endregion
    const val MAIN_SCHEME = "arcosmobileapp://"
    /**
     * This is a prefix of MENU_RESTAURANT_DETAIL_SCHEME, so a substring check for it also matches
     * restaurant detail links.
     */
    const val RESTAURANTS_SCHEME = "arcosmobileapp://restaurants"
}

fun String.checkProductCategoryScheme() =
    Pattern.compile(DeeplinkActions.PRODUCT_CATEGORY_REGEX)
        .matcher(this)
        .matches()

fun String.checkDetailCouponScheme() =
    Pattern.compile(DeeplinkActions.DETAIL_COUPON_REGEX)
        .matcher(this)
        .matches()

/**
 * True when the string holds either VIP flow, in its deeplink path form or its custom scheme form.
 */
fun String.containsClubVipAutomacScheme() =
    containsAny(
        DeeplinkActions.MEQUI_VIP_DRIVE,
        DeeplinkActions.CLUB_VIP_AUTOMAC,
        SchemeActions.MEQUI_VIP_DRIVE_SCHEME,
        SchemeActions.CLUB_VIP_AUTOMAC_SCHEME
    )

/**
 * True for every link that containsEcommerceScheme accepts, and also for any link that contains
 * "/home", such as "/home/x".
 */
fun String.containsSchemeForHome() =
    containsEcommerceScheme() || contains(DeeplinkActions.HOME_DEEPLINK)

/**
 * Returns MENU_CAMPAIGN_DEEPLINK only when "/campaign/" occurs in the string, and otherwise
 * returns the banner path, even for strings that contain neither. For example, "/campaign/5" gives
 * the menu path and "/coupons_campaign/5" gives the banner path.
 */
fun String.getCampaignAction() =
    if (contains(DeeplinkActions.MENU_CAMPAIGN_DEEPLINK)) {
        DeeplinkActions.MENU_CAMPAIGN_DEEPLINK
    } else {
        DeeplinkActions.BANNER_CAMPAIGN_DEEPLINK
    }

/**
 * Every argument is evaluated before anyOf runs, so each call builds an EcommerceLinkData and runs
 * isAreaDeeplink even when one of the listed fragments has already matched. A link counts as
 * ecommerce when the data parsed from it has a non-blank restaurant.
 */
fun String.containsEcommerceScheme() = anyOf(
    containsAny(
        SchemeActions.ECOMMERCE_DETAIL_ORDER_SCHEME,
        DeeplinkActions.ECOMMERCE_DETAIL_ORDER_DEEPLINK,
        SchemeActions.ECOMMERCE_RATING_ORDER_SCHEME,
        DeeplinkActions.ECOMMERCE_RATING_ORDER_DEEPLINK,
        DeeplinkActions.PUSH_ALERT_NOTIFICATION_DEEPLINK,
        DeeplinkActions.MENU_MCDELIVERY_HUB_DEEPLINK,
        DeeplinkActions.ECOMMERCE_PRODUCTS_DEEPLINK,
        SchemeActions.LOYALTY_SCHEME,
        SchemeActions.ECOMMERCE_SCHEME,
        DeeplinkActions.ECOMMERCE_DEEPLINK,
        DeeplinkActions.ECOMMERCE_MY_ORDERS_DEEPLINK
    ),
    anyOf(
        containsEcommerceAppLink(),
        isAreaDeeplink(),
        EcommerceLinkData(this).restaurant.isNotBlank()
    )
)

fun String.isLoyaltyDeeplink() = containsAny(
    DeeplinkActions.ECOMMERCE_LOYALTY_OPTIN,
    DeeplinkActions.ECOMMERCE_LOYALTY
)

fun String.containsDeeplinkThatShouldBeExecutedBeforeModal() =
    contains(DeeplinkActions.ECOMMERCE_RATING_ORDER_DEEPLINK) || isLoyaltyDeeplink()

/**
 * True for about, institutional, privacy, terms or mcexperience links, whether in custom scheme
 * form or in deeplink path form.
 */
fun String.containsInformationScheme() = containsAny(
    SchemeActions.ABOUT_SCHEME,
    SchemeActions.INSTITUTIONAL_SCHEME,
    SchemeActions.PRIVACY_SCHEME,
    SchemeActions.TERMS_SCHEME,
    DeeplinkActions.MCEXPERIENCE_DEEPLINK,
    DeeplinkActions.TERMS_DEEPLINK,
    DeeplinkActions.ABOUT_DEEPLINK,
    DeeplinkActions.INSTITUTIONAL_DEEPLINK,
    DeeplinkActions.PRIVACY_POLICY_DEEPLINK
)
