/*
 * Decides whether a feature flag is on by applying the flag's own property function to the
 * RemoteConfig obtained from RemoteConfigService.
 */
package com.norvevex.mcdonalds.configuration_data.feature

import com.norvevex.mcdonalds.configuration_data.remote.RemoteConfigService
import com.norvevex.mcdonalds.configuration_domain.feature.FirebaseFeatureFlag
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlag
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlagTypeHandler

class FirebaseFeatureFlagTypeHandler constructor(
    private val remoteConfigService: RemoteConfigService
) : FeatureFlagTypeHandler {

    override suspend fun isEnabled(flag: FeatureFlag): Boolean {
        // Flags of any other type are reported as disabled instead of raising an error.
        if (flag !is FirebaseFeatureFlag) {
            return false
        }
        return flag.property.invoke(remoteConfigService.get())
    }
}
