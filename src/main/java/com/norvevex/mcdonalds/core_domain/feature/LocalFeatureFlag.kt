/*
 * Flag that computes its own value in isEnabled and inherits a nullable override slot.
 */
package com.norvevex.mcdonalds.core_domain.feature

abstract class LocalFeatureFlag : FeatureFlag, OverrideableFeatureFlag() {
    abstract fun isEnabled(): Boolean
}
