/*
 * Called with a login response it ignores, this stores the given user in the cache and copies the
 * user's alert and notification choices into the settings preferences. It also sends the
 * userAppFlyer value to analytics.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiLoginResponse

internal class SaveUserResponseHandler(
    private val dataSource: UserIMNetworkDataSourceImpl,
    private val user: User,
    private val userAppFlyer: String
) : (ApiLoginResponse) -> Unit {
    override fun invoke(it: ApiLoginResponse) {
        val settingsPreferences = dataSource.preferencesHandler
        val userCache = dataSource.userCache
        userCache.setUser(user)
        settingsPreferences.restaurantsAlertEnabled = user.isShowCouponAlert
        settingsPreferences.showNotifications = user.isPushEnabled
        settingsPreferences.showEmailNotifications = user.promoInfo
        settingsPreferences.showWhatsAppNotifications = user.whatsappSMSEnabled
        // An empty country leaves the previously stored session country unchanged.
        if(user.country.isNotEmpty()){
            settingsPreferences.setSessionCountry(user.country)
        }
        with(dataSource.analyticsManager) {
            setUserIdAppFlyer(userAppFlyer)
        }
    }
}
