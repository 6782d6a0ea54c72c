/*
 * Wraps a single component model as one radio option and keeps the common layout fields next to a
 * free-form params map.
 */
package com.valrenix.components.models.radioGroup

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty

/**
 * Only view has no default, so every option must be given the component it shows; params may be
 * null, and so may its values.
 */
class RadioButtonComponentViewModel constructor(
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val decorator: BoxDecorator? = null,
    override val params: Map<String, Any?>? = null,
    val view: ComponentViewModel,
) : ComponentViewModel()
