/*
 * Describes a card number input field as an immutable data class that fills every property of the
 * base edit text model with a default. It adds a nullable callback that takes a possibly null
 * CardInformation, and a starting text. Because it is a data class, copy() can change single
 * fields while keeping the rest.
 */
package com.valrenix.components.models.cardNumberEditText

import android.view.ViewGroup
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.container.StatelessContainerComponentViewModel
import com.valrenix.components.models.editText.BaseEditTextComponentViewModelModel
import com.valrenix.components.models.text.BaseTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextStyle
import io.reactivex.Observable

/**
 * Every parameter has a default, so `CardNumberEditTextComponentViewModelModel()` is valid. It
 * gives MATCH_PARENT width, WRAP_CONTENT height, empty margin and padding, an empty hint and text,
 * left alignment, and null for every callback, decorator, label, error component and clearFocus
 * stream.
 */
data class CardNumberEditTextComponentViewModelModel (
    override val key: String? = null,
    override val width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    override val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val hint: String = "",
    override val hintStyle: TextStyle = TextStyle(),
    override val textAlign: TextAlign = TextAlign.left,
    override val style: TextStyle = TextStyle(),
    override val onChangeText: ((String?) -> Unit)? = null,
    override val onChangeRegex:  ((String) -> Unit)? = null,
    override val onFocusChange: (() -> Unit)? = null,
    override val decorator: BoxDecorator? = null,
    override val cornerRadius: CornerRadius = CornerRadius(),
    override val label: BaseTextComponentViewModelModel? = null,
    override val errorComponent: StatelessContainerComponentViewModel? = null,
    override val clearFocus: Observable<Boolean>? = null,
    val onChangeCardNumber: ((CardInformation?) -> Unit)? = null,
    val text: String = ""
    ) : BaseEditTextComponentViewModelModel()
