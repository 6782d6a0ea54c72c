/*
 * One-method contract that takes a preset or custom WindowBarsConfig.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

interface WindowBarsOwner {
    fun setWindowBarsConfig(config: WindowBarsConfig)
}
