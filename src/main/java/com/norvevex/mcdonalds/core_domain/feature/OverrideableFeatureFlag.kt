/*
 * Holds an optional override value that stays null until override sets it.
 */
package com.norvevex.mcdonalds.core_domain.feature

abstract class OverrideableFeatureFlag {
    var overrideValue: Boolean? = null
    fun override(value: Boolean) {
        overrideValue = value
    }
}
