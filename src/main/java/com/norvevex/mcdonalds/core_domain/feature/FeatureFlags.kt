/*
 * Suspending entry point that answers whether a given flag is enabled.
 */
package com.norvevex.mcdonalds.core_domain.feature

interface FeatureFlags {
    suspend fun isEnabled(flag: FeatureFlag): Boolean
}
