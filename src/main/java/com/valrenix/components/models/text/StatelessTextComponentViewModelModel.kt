/*
 * Holds a fixed description of a text component whose content is a plain string. Layout, margin,
 * padding, alignment, style, decoration and corner settings all have defaults, so only the text
 * must be given.
 */
package com.valrenix.components.models.text

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty

/**
 * Only text is required. As a data class, equals and copy cover every constructor property. style
 * is a plain class compared by reference, though, so two models built with separate default
 * TextStyle instances are not equal.
 */
data class StatelessTextComponentViewModelModel(
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -2,
    override val weight: Float = 0.0f,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val textAlign: TextAlign = TextAlign.left,
    override val style: TextStyle = TextStyle(),
    override val decorator: BoxDecorator? = null,
    override val cornerRadius: CornerRadius = CornerRadius(),
    val text: String,
) : BaseTextComponentViewModelModel()
