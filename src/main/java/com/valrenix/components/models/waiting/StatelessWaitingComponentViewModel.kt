/*
 * Holds a waiting component's settings as an immutable data class whose equality and copies come
 * from these constructor values.
 */
package com.valrenix.components.models.waiting

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty

/**
 * Visibility defaults to false, and title and message default to empty strings rather than null.
 */
data class StatelessWaitingComponentViewModel(
    override val key: String? = null,
    override val width : Int = -1,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val decorator: BoxDecorator? = null,
    override val title: String? = "",
    override val message: String? = "",
    val visibility: Boolean? = false,
) : BaseWaitingComponentViewModel()
