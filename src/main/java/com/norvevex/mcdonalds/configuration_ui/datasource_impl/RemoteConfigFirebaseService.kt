/*
 * Provides app feature flags read from Firebase Remote Config. The constructor registers the XML
 * defaults, starts a fetch and activates the fetched values when it completes. get() reads four
 * keys from the Remote Config singleton each time it is called. A call made before activation
 * finishes therefore sees the defaults or previously activated values.
 */
package com.norvevex.mcdonalds.configuration_ui.datasource_impl

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.norvevex.mcdonalds.configuration_data.remote.RemoteConfigService
import com.norvevex.mcdonalds.configuration_domain.app_config.RemoteConfig
import com.norvevex.mcdonalds.configuration_ui.R

class RemoteConfigFirebaseService : RemoteConfigService {
    companion object {
        /**
         * A fetch made within this many seconds of the last successful one is served from the
         * Remote Config cache instead of the server.
         */
        private const val FetchIntervalTime = 86400L// 24 h = 60*60*24 sg
        private const val NewCheckEnabled = "new_checkout_enabled"
        private const val IsFreeShippingEnabled = "is_free_shipping_enabled"
        private const val CustomizeSecondLevelInDetail = "customize_second_level_in_detail"
        private const val LoyaltyOnBoardingTexts = "loyalty_onboarding_texts"
    }

    /**
     * Defaults are set before the fetch, so get() always has a value for each key. activate runs
     * in a completion listener, which fires whether the fetch succeeded or failed.
     */
    init {
        try {
            val config = Firebase.remoteConfig
            config.setDefaultsAsync(R.xml.default_remote_config_values)
            config.fetch(FetchIntervalTime).addOnCompleteListener {
                config.activate()
            }
        } catch (e: Throwable) {
            // Setup failures are ignored; the default values are used instead
        }

    }

    /**
     * This class caches nothing, so each call reflects whatever values are active at that moment;
     * loyaltyOnBoardingTexts is read as a Long.
     */
    override suspend fun get(): RemoteConfig =
        RemoteConfig(
            customizeSecondLevelInDetail = Firebase.remoteConfig.getBoolean(CustomizeSecondLevelInDetail),
            loyaltyOnBoardingTexts = Firebase.remoteConfig.getLong(LoyaltyOnBoardingTexts),
            isNewCheckoutEnabled = Firebase.remoteConfig.getBoolean(NewCheckEnabled),
            isFreeShippingEnabled = Firebase.remoteConfig.getBoolean(IsFreeShippingEnabled)
        )
}
