/*
 * Defines the new-checkout feature flag as a FirebaseFeatureFlag whose property points at
 * RemoteConfig's isNewCheckoutEnabled.
 */
package com.norvevex.mcdonalds.cart_domain.feature

import com.norvevex.mcdonalds.configuration_domain.app_config.RemoteConfig
import com.norvevex.mcdonalds.configuration_domain.feature.FirebaseFeatureFlag

import kotlin.reflect.KProperty1

data object NewCheckoutFeatureFlag : FirebaseFeatureFlag() {
    override val property: KProperty1<RemoteConfig, Boolean> = RemoteConfig::isNewCheckoutEnabled
}
