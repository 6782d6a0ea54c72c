/*
 * Holds immutable settings for a stack container: size, spacing, orientation, decoration, scroll
 * and its child view models. Only children must be supplied, since every other field has a
 * default, so children alone build a vertical, non-scrolling, visible stack.
 */
package com.valrenix.components.models.container

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty

/**
 * visibility is the only field here that is not an override of BaseContainerComponentViewModel.
 */
data class StatelessContainerStackComponentViewModel(
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val orientation: ContainerOrientation = ContainerOrientation.vertical,
    override val children: List<ComponentViewModel>,
    override val decorator: BoxDecorator? = null,
    override val cornerRadius: CornerRadius = CornerRadius(),
    override val gravity: ContainerGravity? = null,
    override val space: Int = 0,
    override val scroll: Boolean = false,
    override val params: Map<String, Any?>? = null,
    val visibility: Boolean = true
) : BaseContainerComponentViewModel()
