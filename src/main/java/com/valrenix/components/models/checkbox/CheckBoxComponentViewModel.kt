/*
 * Holds the data for a checkbox: two icon sources, an observable selected state, a change
 * callback, and an optional child placed by checkPosition.
 */
package com.valrenix.components.models.checkbox

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty

import io.reactivex.Observable

/**
 * isSelected has no default, so every caller must pass it, even if only as null. As a data class,
 * it has copy(), which can change one field and keep the rest.
 */
data class CheckBoxComponentViewModel (
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val decorator: BoxDecorator? = null,
    val selectedIconSource: String? = null,
    val unSelectedIconSource: String? = null,
    val isSelected: Observable<Boolean>?,
    val onCheckedChange: ((Boolean) -> Unit)? = null,
    val children: ComponentViewModel? = null,
    val checkPosition: SelectionPosition = SelectionPosition.left
) : ComponentViewModel()
