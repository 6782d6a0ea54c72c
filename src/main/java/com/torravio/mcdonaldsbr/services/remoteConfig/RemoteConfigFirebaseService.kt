/*
 * Starts Firebase Remote Config when the service is created and serves a RemoteConfig value
 * through the RemoteConfigService contract.
 */
package com.torravio.mcdonaldsbr.services.remoteConfig

import com.torravio.data.middleware.datasource.RemoteConfigService
import com.torravio.mcdonaldsbr.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.norvevex.mcdonalds.configuration_domain.app_config.RemoteConfig
import com.norvevex.mcdonalds.configuration_domain.app_config.StyleFarRestaurantAlert

class RemoteConfigFirebaseService : RemoteConfigService {

    /**
     * Each step is chained with continueWithTask, so it starts only after the previous task
     * finishes, whether that task succeeded or failed; runCatching drops any exception thrown
     * while building the chain.
     */
    init {
        runCatching {
            with(Firebase.remoteConfig) {
                setConfigSettingsAsync(
                    remoteConfigSettings {
                        minimumFetchIntervalInSeconds = FetchIntervalTime
                    }
                )
                    .continueWithTask {
                        setDefaultsAsync(R.xml.default_remote_config_values)
                    }
                    .continueWithTask {
                        fetchAndActivate()
                    }
            }
        }
    }

    /**
     * Builds the result from constants only, so every call returns the same value.
     */
    override suspend fun get(): RemoteConfig {
        return RemoteConfig(
            styleFarRestaurantAlert = StyleFarRestaurantAlert.DEFAULT
        )
    }

    companion object {
        /**
         * Seconds in one day: 60 * 60 * 24 = 86400, the shortest gap allowed between fetches.
         */
        private const val FetchIntervalTime = 60L * 60L * 24L
    }
}
