/*
 * Describes an immutable grid model that carries box layout fields along with the grid settings,
 * all as primary constructor properties, so data-class equality and copy cover each of them.
 */
package com.valrenix.components.models.gridView

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty

/**
 * Children has no default and must be passed, and scroll defaults to true where the base uses
 * false; the base constructor runs with its own defaults, but reads resolve to these overrides.
 */
data class StatelessGridViewModelModel(
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val decorator: BoxDecorator? = null,
    override val cornerRadius: CornerRadius = CornerRadius(),
    override val children: List<ComponentViewModel>,
    override val scroll: Boolean = true,
    override val main_axies: GridOrientation = GridOrientation.vertical,
    override val cross_axis_count: Double = 0.0,
    override val main_spacing: Double = 0.0,
    override val cross_spacing: Double = 0.0
) : BaseGridViewComponentViewModel()
