/*
 * Enum of info keys, each of which holds a fixed camelCase string in info.
 */
package com.norvevex.mcdonalds.core_domain.info

@Suppress("MaxLineLength")
enum class MoreInfo(val info: String) {
    COUNTRY_ERROR("countryError"),
    PRODUCT_DETAIL_ERROR("productDetailError"),
    WEBVIEW_FROM_DEEPLINK("webviewFromDeeplink"),
    FAVOURITE_ON_BOARDING("favouriteOnBoarding")
}
