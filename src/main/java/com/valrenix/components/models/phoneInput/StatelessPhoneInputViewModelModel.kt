/*
 * Describes a phone number input as an immutable data class that joins the common layout fields of
 * ComponentViewModel with four optional child models: a label, an error container, a dropdown and
 * an edit text.
 */
package com.valrenix.components.models.phoneInput

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.components.models.dropdown.DropdownComponentViewModel
import com.valrenix.components.models.editText.BaseEditTextComponentViewModelModel
import com.valrenix.components.models.text.BaseTextComponentViewModelModel

/**
 * Every child model is nullable and defaults to null, so any subset of the parts may be supplied;
 * as a data class, equals and copy cover all eleven constructor properties.
 */
data class StatelessPhoneInputViewModelModel constructor(
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val decorator: BoxDecorator? = null,
    override val cornerRadius: CornerRadius = CornerRadius(),
    val label: BaseTextComponentViewModelModel? = null,
    val errorComponent: StatelessContainerComponentViewModel? = null,
    val dropDown: DropdownComponentViewModel? = null,
    val editText: BaseEditTextComponentViewModelModel? = null
) : ComponentViewModel()
