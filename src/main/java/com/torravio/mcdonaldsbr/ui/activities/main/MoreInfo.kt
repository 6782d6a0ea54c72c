package com.torravio.mcdonaldsbr.ui.activities.main

/**
 * Lists extra-information tags, each paired with the string key it carries.
 */
enum class MoreInfo(val info: String) {
    COUNTRY_ERROR("countryError"),
    NOTIFICATION_ALERT("notificationAlert"),
    WEBVIEW_FROM_DEEPLINK("webviewFromDeeplink"),
    FAVOURITE_ON_BOARDING("favouriteOnBoarding")
}
