/*
 * Describes a waiting component whose visibility can change over time, carried as an RxJava
 * Observable alongside fixed layout, title and message values.
 */
package com.valrenix.components.models.waiting

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import io.reactivex.Observable

/**
 * visibility has no default, so callers must pass it, even if only as null. Data class copy reuses
 * the same Observable instance rather than creating a new stream.
 */
data class StateWaitingComponentViewModel(
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val decorator: BoxDecorator? = null,
    override val title: String? = "",
    override val message: String? = "",
    val visibility: Observable<Boolean>?
) : BaseWaitingComponentViewModel()
