/*
 * Decides whether to show the app rating dialog from the user, the country configuration and a map
 * of runtime values. Callers must supply userIdentified as Boolean, currentAppVersion as String,
 * and openCount and couponCount as Int, or the unchecked casts throw.
 */
package com.torravio.usecases.usecase_utils

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_domain.utils.checkServerVersionIsEqualOrGreaterThan
import com.norvevex.mcdonalds.user_domain.User

fun checkShowRateDialog(
    configuration: Configuration,
    user: User,
    values: Map<String, Any>
): Boolean {
    val userIdentified = values["userIdentified"] as Boolean
    val currentAppVersion = values["currentAppVersion"] as String
    with(configuration.countryConfiguration) {
        if (!userIdentified) return false
        // A user who already rated, or whose stored rating version passes the version check
        // against the current app version, is never asked again.
        if (user.rateAppOk || checkServerVersionIsEqualOrGreaterThan(
                user.rateAppVersion,
                currentAppVersion
            )
        ) {
            return false
        }

        val openAppLimit: Int = openAppTimesLimit
        val openAppCount = values["openCount"] as Int
        val couponLimit: Int = couponTimesLimit
        val couponCount = values["couponCount"] as Int

        return if (!rateDialogEnabled) false else {
            // A counter triggers only when its limit and count are both positive and the count has
            // reached the limit, e.g. limit 5 with count 5 or 7 gives true, and count 4 gives
            // false.
            val openApp = (openAppLimit > 0
                    && openAppCount > 0
                    && openAppCount - openAppLimit >= 0)
            val coupon = (couponLimit > 0
                    && couponCount > 0
                    && couponCount - couponLimit >= 0)
            openApp || coupon
        }
    }
}
