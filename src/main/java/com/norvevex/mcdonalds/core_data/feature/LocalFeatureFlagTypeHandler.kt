/*
 * Answers only for local flags by asking the flag itself; any other flag type gives false, leaving
 * other handlers to decide.
 */
package com.norvevex.mcdonalds.core_data.feature

import com.norvevex.mcdonalds.core_domain.feature.FeatureFlag
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlagTypeHandler
import com.norvevex.mcdonalds.core_domain.feature.LocalFeatureFlag

object LocalFeatureFlagTypeHandler : FeatureFlagTypeHandler {
    override suspend fun isEnabled(flag: FeatureFlag): Boolean {
        return (flag as? LocalFeatureFlag)?.isEnabled() == true
    }
}
