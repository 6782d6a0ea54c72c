/*
 * Decides whether a feature flag is on. An override set on an overrideable flag wins, and no
 * handler is asked.
 */
package com.norvevex.mcdonalds.core_data.feature

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlag
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlagTypeHandler
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlags
import com.norvevex.mcdonalds.core_domain.feature.OverrideableFeatureFlag

class FeatureFlagsImpl(
    private val delegates: List<FeatureFlagTypeHandler>
) : FeatureFlags {

    override suspend fun isEnabled(flag: FeatureFlag): Boolean {
        return if (flag is OverrideableFeatureFlag && flag.overrideValue != null) {
            flag.overrideValue.orFalse()
        } else {
            // Handlers are asked in list order and the search stops at the first true; an empty
            // list gives false.
            delegates.any { it.isEnabled(flag) }
        }
    }
}
