package com.norvevex.mcdonalds.core_domain.feature

/**
 * Marker for flags whose value is fetched remotely.
 */
interface RemoteFeatureFlag : FeatureFlag
