/*
 * Holds the settings shared by grid models: child components, scrolling, main axis, cross-axis
 * count and spacings, each open so a concrete model can override it.
 */
package com.valrenix.components.models.gridView

import com.valrenix.components.models.base.ComponentViewModel

abstract class BaseGridViewComponentViewModel(
    open val children: List<ComponentViewModel> = emptyList(),
    open val scroll: Boolean = false,
    open val main_axies: GridOrientation = GridOrientation.vertical,
    open val cross_axis_count: Double = 0.0,
    open val main_spacing: Double = 0.0,
    open val cross_spacing: Double = 0.0
) : ComponentViewModel()
