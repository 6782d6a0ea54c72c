/*
 * Describes a container whose visibility is fixed when it is built and defaults to true, with an
 * optional map of extra params.
 */
package com.valrenix.components.models.container

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty

/**
 * The overrides match the stateful container, so the base's default values are replaced by these.
 * Only children must be given. Params is not declared in the container base, so it overrides a
 * member inherited from ComponentViewModel, and as a data class property it also takes part in
 * equals and copy.
 */
data class StatelessContainerComponentViewModel(
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val weight: Float = 0f,
    override val orientation: ContainerOrientation = ContainerOrientation.vertical,
    override val children: List<ComponentViewModel>,
    override val decorator: BoxDecorator? = null,
    override val cornerRadius: CornerRadius = CornerRadius(),
    override val gravity: ContainerGravity? = null,
    override val space: Int = 0,
    override val scroll: Boolean = false,
    override val params: Map<String, Any?>? = null,

    val visibility: Boolean = true
): BaseContainerComponentViewModel()
