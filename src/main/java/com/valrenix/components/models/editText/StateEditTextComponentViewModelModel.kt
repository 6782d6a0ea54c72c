/*
 * Holds the settings for an editable text field as one immutable value: size, spacing, hint,
 * styling, label, length limit, error view and focus callbacks fill the members required by
 * BaseEditTextComponentViewModelModel. It adds a stream of TextValidator values and an initial
 * text. Callers push focus clearing through the clearFocus Observable and get edits back through
 * onChangeText.
 */
package com.valrenix.components.models.editText

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.components.models.text.BaseTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextStyle

import io.reactivex.Observable

/**
 * validator is the only parameter with no default, so every call must pass it, even when the value
 * is null. The other defaults give a full-width, wrap-content-height field with zero weight, left
 * alignment and an empty hint. Because this is a data class, equals and copy cover every
 * constructor value, and lambdas such as onChangeText are compared by reference.
 */
data class StateEditTextComponentViewModelModel(
    override val key: String? = null,
    override val width: Int = MATCH_PARENT,
    override val height: Int = WRAP_CONTENT,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val weight: Float = 0f,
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
    override val clearFocus: Observable<Boolean>? = null,
    override val onFocusChange: (() -> Unit)? = null,
    val validator: Observable<TextValidator>?,
    val text: String? = null
) : BaseEditTextComponentViewModelModel()
