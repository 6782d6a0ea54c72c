/*
 * Describes an editable text field as an immutable value. Each setting that the base edit-text
 * model requires comes in as a constructor parameter with a default. The current text and an
 * optional validation rule are added on top, so the caller, not this object, keeps the field's
 * state.
 */
package com.valrenix.components.models.editText

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.components.models.text.BaseTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextStyle

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including both
 * callback lambdas. Changing the text therefore means copying the model with a new text value.
 */
data class StatelessEditTextComponentViewModelModel(
	override val key: String? = null,
	override val width: Int = -1,
	override val height: Int = -2,
	override val margin: SpaceModelView = spaceEmpty(),
	override val padding: SpaceModelView = spaceEmpty(),
	override val weight: Float = 0F,
	override val hint: String = "",
	override val hintStyle: TextStyle = TextStyle(),
	override val textAlign: TextAlign = TextAlign.left,
	override val style: TextStyle = TextStyle(),
	override val onChangeText: ((String?) -> Unit)? = null,
	override val decorator: BoxDecorator? = null,
	override val cornerRadius: CornerRadius = CornerRadius(),
	override val label: BaseTextComponentViewModelModel? = null,
	override val maxLength: Int? = null,
	override val errorComponent: StatelessContainerComponentViewModel? = null,
	override val onFocusChange: (() -> Unit)? = null,
	val text: String = "",
	val validator: TextValidator? = null
): BaseEditTextComponentViewModelModel()
