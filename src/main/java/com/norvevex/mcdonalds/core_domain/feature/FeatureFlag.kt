/*
 * Marker type for flags, implemented by LocalFeatureFlag and RemoteFeatureFlag.
 */
package com.norvevex.mcdonalds.core_domain.feature

interface FeatureFlag
