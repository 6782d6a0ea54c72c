/*
 * Defines the shared shape of waiting components: layout fields that override ComponentViewModel,
 * plus an optional title and message that default to empty strings.
 */
package com.valrenix.components.models.waiting

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty

/**
 * Every property is open so subclasses can redeclare it. A subclass that calls this constructor
 * with no arguments, as StateWaitingComponentViewModel does, leaves these base values at their
 * defaults and supplies its own through overrides.
 */
abstract class BaseWaitingComponentViewModel(
    open override val key: String? = null,
    open override val width: Int = -1,
    open override val height: Int = -2,
    open override val margin: SpaceModelView = spaceEmpty(),
    open override val padding: SpaceModelView = spaceEmpty(),
    open override val decorator: BoxDecorator? = null,
    open val title: String? = "",
    open val message: String? = "",
) : ComponentViewModel()
