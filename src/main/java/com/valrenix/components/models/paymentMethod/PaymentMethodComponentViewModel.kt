/*
 * Describes one selectable payment-method row as view settings: layout and corner shape, a name,
 * type and token, and child image and text models, including one radio image for the selected
 * state and one for the unselected state. Selection comes in as an observable stream of maps,
 * onChangeCheck accepts a map, and selectedStateKeys holds a list of key strings.
 */
package com.valrenix.components.models.paymentMethod

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.base.spaceEmpty
import com.valrenix.components.models.imageView.StatelessImageComponentViewModelModel
import com.valrenix.components.models.text.StatelessTextComponentViewModelModel

import io.reactivex.Observable

/**
 * This is a plain class, not a data class, so equality is by reference and there is no copy().
 * Every property is read-only and either nullable or defaulted, so changing a row means building a
 * new instance. Width fills the parent and height wraps content unless set.
 */
class PaymentMethodComponentViewModel(
    override val key: String? = null,
    override val width: Int = MATCH_PARENT,
    override val height: Int = WRAP_CONTENT,
    override val margin: SpaceModelView = spaceEmpty(),
    override val padding: SpaceModelView = spaceEmpty(),
    override val decorator: BoxDecorator? = null,
    override val cornerRadius: CornerRadius = CornerRadius(),
    override val params: Map<String, Any?>? = null,
    val onChangeCheck: ((Map<String, Any?>) -> Unit)? = null,
    val name: String? = null,
    val type: String? = null,
    val token: String? = null,
    val icon: StatelessImageComponentViewModelModel? = null,
    val radioSelected : StatelessImageComponentViewModelModel? = null,
    val radioUnselected : StatelessImageComponentViewModelModel? = null,
    val text: StatelessTextComponentViewModelModel? = null,
    val selectedPaymentMethod: Observable<Map<String, Any?>>? = null,
    val selectedStateKeys : List<String>? = null,
) : ComponentViewModel()
