package com.torravio.mcdonaldsbr.ui.fragments.home

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.home_domain.home.banner.BannerBackend
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.user_domain.User

/**
 * Snapshot of the counters and flags read from preferences, keyed by name for the dialog checks.
 */
private fun PreferencesHandler.toDialogCheck() = mapOf(
    "userIdentified" to isIdentifiedUser,
    "openHomePhoneValidationCount" to openHomePhoneValidationCount,
    "dismissPhoneValidationAlertCount" to dismissPhoneValidationAlertCount,
    "timesHomeIsOpened" to timesHomeIsOpened,
    "openCount" to openCount,
    "couponCount" to couponCount,
    "sessionCountry" to sessionCountry
)

/**
 * versionTyc is a JSON object of country to terms version. Null or empty is read as "{}". Only the
 * entry for this user's country is replaced. For example {"BR":"1"} with country AR and version 2
 * gives {"BR":"1","AR":"2"}.
 */
private fun User.buildVersionTyC(configuration: Configuration): String {
    val map: HashMap<String, String> = Gson().fromJson(
        versionTyc.ifNullOrEmpty("{}"),
        object : TypeToken<HashMap<String, String>>() {}.type
    )
    map[country] = configuration.versionTyC
    return Gson().toJson(map, object : TypeToken<HashMap<String, String>>() {}.type)
}

/**
 * Adapts a banner to a menu item so the same action handling applies; the banner code becomes the
 * item id.
 */
private fun BannerBackend.toMenuItem() = BackendAppMenuItem(
    id = code,
    forceRegister = action.forceRegister,
    nativeWebView = action.nativeWebView,
    link = action.link,
    customTab = action.customTab,
    mcdID = action.mcdID,
    totp = action.totp,
    userID = action.userID,
    quitApp = action.quitApp,
    maxBright = action.maxBright
)
