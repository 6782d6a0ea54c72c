/*
 * Describes a card expiration date input as an immutable data model. It gives every property that
 * BaseEditTextComponentViewModelModel requires a default and adds its own text value, so callers
 * can build it with named arguments and change it through copy.
 */
package com.valrenix.components.models.cardExpirationDateEditText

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
 * Month and year edits go to two separate nullable callbacks, and clearFocus supplies focus events
 * from outside. Because this is a data class, equals and hashCode also compare the lambda fields
 * by reference, so two models with separately created but identical callbacks are not equal.
 */
data class CardExpirationDateEditTextComponentViewModelModel(
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val weight: Float = 0f,
    override val hint: String = "",
    override val hintStyle: TextStyle = TextStyle(),
    override val textAlign: TextAlign = TextAlign.left,
    override val style: TextStyle = TextStyle(),
    override val decorator: BoxDecorator? = null,
    override val cornerRadius: CornerRadius = CornerRadius(),
    override val label: BaseTextComponentViewModelModel? = null,
    override val errorComponent: StatelessContainerComponentViewModel? = null,
    override val onChangeMonth: ((String?) -> Unit)? = null,
    override val onChangeYear: ((String?) -> Unit)? = null,
    override val clearFocus: Observable<Boolean>? = null,
    override val onFocusChange: (() -> Unit)? = null,
    // Specifics properties for this component
    val text: String = "",
) : BaseEditTextComponentViewModelModel()
