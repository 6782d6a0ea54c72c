/*
 * Decides whether to ask the user to rate the app. Unidentified users never qualify. Users who
 * already rated, or whose stored rate version is equal to or newer than the running version, are
 * also skipped. Otherwise the rate dialog must be enabled and the open count or coupon count must
 * reach its positive configured limit.
 */
package com.norvevex.mcdonalds.system_usecases.dialog

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_domain.utils.checkServerVersionIsEqualOrGreaterThan
import com.norvevex.mcdonalds.user_domain.User

fun checkShowRateDialog(
    configuration: Configuration,
    user: User,
    values: Map<String, Any?>
): Boolean {
    // Both keys must be present with these types, or the cast throws.
    val userIdentified = values[CheckDialogUseCase.USER_IDENTIFIED] as Boolean
    val currentAppVersion = values[CheckDialogUseCase.CURRENT_APP_VERSION] as String
    val countryConfiguration = configuration.countryConfiguration

    if (!userIdentified) {
        return false
    }

    val rateAppVersion = user.rateAppVersion
    val rateOk = user.rateAppOk
    return when {
        // rateAppVersion is checked against the running version, so an earlier rating suppresses
        // the prompt until a newer app version ships.
        rateOk || checkServerVersionIsEqualOrGreaterThan(rateAppVersion, currentAppVersion) -> {
            false
        }

        else -> {
            val countForRateApp: Int = countryConfiguration.openAppTimesLimit
            val openCount = values[CheckDialogUseCase.OPEN_COUNT] as Int
            val couponCount = values[CheckDialogUseCase.COUPON_COUNT] as Int
            // `&&` binds tighter than `||`, so either threshold alone suffices, and a limit of 0
            // disables it. For example, an openAppTimesLimit of 5 with openCount 5 gives 5 - 5 >=
            // 0, which is true.
            countryConfiguration.rateDialogEnabled &&
                (
                    countForRateApp > 0 &&
                        openCount > 0 &&
                        openCount - countForRateApp >= 0 ||
                        countryConfiguration.couponTimesLimit > 0 &&
                        couponCount > 0 &&
                        couponCount - countryConfiguration.couponTimesLimit >= 0
                    )
        }
    }
}
