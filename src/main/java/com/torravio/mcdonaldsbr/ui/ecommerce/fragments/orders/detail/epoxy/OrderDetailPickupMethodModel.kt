/*
 * Renders the pickup-method row of the order detail. bind writes the method text and icon from
 * OrderDetailPickupMethod and maps its state onto three views, of which at most one is visible. A
 * Result state shows its number, Error shows the error view and Loading shows the loading view. A
 * null model or any other state hides all three.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy

import android.view.View

import androidx.annotation.Keep

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailPickupMethodBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailPickupMethod
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailPickupMethodState
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible

@EpoxyModelClass
abstract class OrderDetailPickupMethodModel :
    EpoxyViewHolderModel<OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder>(R.layout.item_order_detail_pickup_method) {

    @EpoxyAttribute
    var model: OrderDetailPickupMethod? = null

    override fun bind(holder: OrderDetailPickupMethodHolder) {
        with(holder.binding) {
            tvPickupOrderLabel.text = model?.methodText
            // With no model the icon is hidden; visibility is restored when a model arrives,
            // so a recycled view shows it again.
            model?.let {
                ivPickupOrderIcon.load(it.methodIcon)
                ivPickupOrderIcon.visible(true)
            } ?: ivPickupOrderIcon.gone()

            val state = model?.state
            // Any state other than Result sets the text to null, so a recycled view keeps no old
            // order number.
            tvPickupOrderNumber.text = (state as? OrderDetailPickupMethodState.Result)?.number

            // All three visibilities are set on every bind, so going from Loading to Result hides
            // the loader without extra cleanup.
            tvPickupOrderNumber.visible(state is OrderDetailPickupMethodState.Result)
            tvPickupOrderNumberError.visible(state is OrderDetailPickupMethodState.Error)
            viewLoading.visible(state is OrderDetailPickupMethodState.Loading)
        }
    }

    @Keep
    class OrderDetailPickupMethodHolder : KotlinEpoxyHolder<ItemOrderDetailPickupMethodBinding>() {
        override val getBinding: (View) -> ItemOrderDetailPickupMethodBinding = ItemOrderDetailPickupMethodBinding::bind
    }
}
