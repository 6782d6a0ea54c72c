/*
 * Contract that suspends while it decides whether a given flag is on.
 */
package com.norvevex.mcdonalds.core_domain.feature

interface FeatureFlagTypeHandler {
    suspend fun isEnabled(flag: FeatureFlag): Boolean
}
