/*
 * Free shipping flag read from RemoteConfig.isFreeShippingEnabled; if no override exists at
 * creation, it overrides to true.
 */
package com.norvevex.mcdonalds.configuration_domain.feature

import com.norvevex.mcdonalds.configuration_domain.app_config.RemoteConfig

data object FreeShippingFeatureFlag : FirebaseFeatureFlag() {

    init {
        if (overrideValue == null) {
            override(true)
        }
    }

    override val property = RemoteConfig::isFreeShippingEnabled

}
