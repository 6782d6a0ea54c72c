/*
 * Base for feature flags that pair an overridable value with a remote one, where property reads
 * the flag's Boolean from a RemoteConfig.
 */
package com.norvevex.mcdonalds.configuration_domain.feature

import com.norvevex.mcdonalds.configuration_domain.app_config.RemoteConfig
import com.norvevex.mcdonalds.core_domain.feature.OverrideableFeatureFlag
import com.norvevex.mcdonalds.core_domain.feature.RemoteFeatureFlag

abstract class FirebaseFeatureFlag : OverrideableFeatureFlag(),
    RemoteFeatureFlag<RemoteConfig> {
    abstract override val property: (RemoteConfig) -> Boolean
}
