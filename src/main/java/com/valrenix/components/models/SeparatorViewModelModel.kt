/*
 * Describes a separator component as immutable data on top of ComponentViewModel: layout size,
 * weight, margin, padding, an optional decorator and an optional color string.
 */
package com.valrenix.components.models

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty

/**
 * Every property has a default, so a bare constructor call is valid, and data-class equality and
 * copy cover all eight properties.
 */
data class SeparatorViewModelModel(
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -2,
    override val weight: Float = 0f,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val decorator: BoxDecorator? = null,
    val color: String? = null
) : ComponentViewModel()
