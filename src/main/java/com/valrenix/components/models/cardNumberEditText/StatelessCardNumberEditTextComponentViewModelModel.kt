/*
 * Describes a card-number text input as immutable data: size, spacing, hint and text styles,
 * alignment, an optional change callback and the text, extending
 * BaseEditTextComponentViewModelModel.
 */
package com.valrenix.components.models.cardNumberEditText

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.editText.BaseEditTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextStyle

/**
 * Holds no mutable state: text is a val, so new text needs a new instance, for example copy(text =
 * "1234"). Data-class equality also compares onChangeText, which defaults to null.
 */
data class StatelessCardNumberEditTextComponentViewModelModel(
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val hint: String = "",
    override val hintStyle: TextStyle = TextStyle(),
    override val textAlign: TextAlign = TextAlign.left,
    override val style: TextStyle = TextStyle(),
    override val onChangeText: ((String?) -> Unit)? = null,
    override val decorator: BoxDecorator? = null,
    val text: String = ""
) : BaseEditTextComponentViewModelModel()
