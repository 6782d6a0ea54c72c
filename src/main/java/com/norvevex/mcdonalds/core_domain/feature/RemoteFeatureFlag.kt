package com.norvevex.mcdonalds.core_domain.feature

/**
 * Marker for flags whose value is fetched remotely; property reads the flag from the fetched
 * configuration of type T.
 */
interface RemoteFeatureFlag<T> : FeatureFlag {
    val property: (T) -> Boolean
}
