/*
 * Describes a payment-method title row as an immutable view model. It holds the layout fields it
 * overrides from ComponentViewModel, two radio images, a list of icons and a text model. Selection
 * state comes in as an RxJava Observable<Boolean>, and onChangeCheck sends changes out; nothing
 * here links the two.
 */
package com.valrenix.components.models.cardTitleItem

import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.imageView.StatelessImageComponentViewModelModel
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel

import io.reactivex.Observable

/**
 * Every content field is nullable and defaults to null, so callers pass only the parts they use.
 * As a plain class, instances compare by identity.
 */
class CardPaymentMethodItemTitle(
    override val key: String? = null,
    override val width: Int = -1,
    override val height: Int = -2,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val decorator: BoxDecorator? = null,
    override val cornerRadius: CornerRadius = CornerRadius(),
    override val params: Map<String, Any?>? = null,
    val onChangeCheck: ((Boolean) -> Unit)? = null,
    val radioSelected: StatelessImageComponentViewModelModel? = null,
    val radioUnselected: StatelessImageComponentViewModelModel? = null,
    val icons: List<StatelessImageComponentViewModelModel>? = null,
    val selectedPaymentMethod: Observable<Boolean>? = null,
    val text: StatelessTextComponentViewModelModel? = null
) : ComponentViewModel()
