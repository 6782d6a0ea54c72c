/*
 * Placeholder model whose width and height default to zero instead of the base's match-parent and
 * wrap sizes; weight and params keep the base defaults.
 */
package com.valrenix.components.models.base

data class EmptyViewModel(
    override val key: String? = null,
    override val width: Int = 0,
    override val height: Int = 0,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val decorator: BoxDecorator? = null,
    override val cornerRadius: CornerRadius = CornerRadius()
) : ComponentViewModel()
