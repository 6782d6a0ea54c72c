/*
 * Builds ScreenViewAnalyticsParams for the home, change-email and email-verify screens, filling
 * the content groups from ScreenViewTagAnalytics tags.
 */
package com.norvevex.mcdonalds.analytics_ui.utils

import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics

/**
 * With ecommerce the home screen is logged as ECOMMERCE with HOME as its subgroup, and without it
 * as HOME alone with a null subgroup.
 */
fun getHomeScreenView(countryHasEcommerce: Boolean): ScreenViewAnalyticsParams {
    val mainScreen = if (countryHasEcommerce) ScreenViewTagAnalytics.ECOMMERCE else ScreenViewTagAnalytics.HOME
    val subScreen = if (countryHasEcommerce) ScreenViewTagAnalytics.HOME else null

    return ScreenViewAnalyticsParams.Builder()
        .setContentGroup_2(mainScreen)
        .setContentGroup2(subScreen)
        .build()
}

/**
 * Group 3 takes the tag's screenName, or an empty string when no tag is passed.
 */
fun getChangeEmailScreenView(contentGroup3: ScreenViewTagAnalytics? = null): ScreenViewAnalyticsParams {
    return ScreenViewAnalyticsParams.Builder()
        .setContentGroup_2(ScreenViewTagAnalytics.MENU)
        .setContentGroup2(ScreenViewTagAnalytics.SECURITY_AND_LOGIN)
        .setContentGroup3(contentGroup3?.screenName.orEmpty())
        .build()
}

/**
 * Takes no input and always yields the USER, EMAIL, VERIFY path.
 */
fun getEmailVerifyScreenView(): ScreenViewAnalyticsParams {
    return ScreenViewAnalyticsParams.Builder()
        .setContentGroup_2(ScreenViewTagAnalytics.USER)
        .setContentGroup2(ScreenViewTagAnalytics.EMAIL)
        .setContentGroup3(ScreenViewTagAnalytics.VERIFY.screenName)
        .build()
}
