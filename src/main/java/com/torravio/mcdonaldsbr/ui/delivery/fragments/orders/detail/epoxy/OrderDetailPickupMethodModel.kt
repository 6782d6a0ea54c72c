/*
 * Epoxy model that binds one row of the order detail showing how the order is collected: a label
 * for the picking method, plus the order number, an error view or a loading view chosen by the
 * state held in model. Everything is read from model during bind, so model has to be set before
 * the row is bound.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy

import android.view.View
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailPickupMethodBinding
import com.torravio.mcdonaldsbr.oldApp.utils.extension.visible
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailPickupMethod
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailPickupMethodState

abstract class OrderDetailPickupMethodModel :
    EpoxyViewHolderModel<OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder>(R.layout.item_order_detail_pickup_method) {

    /**
     * When null, the label gets null text and all three state views are marked not visible.
     */
    var model: OrderDetailPickupMethod? = null

    override fun bind(holder: OrderDetailPickupMethodHolder) = with(holder.binding) {
        val context = root.context

        // The when is used as a value with no else branch, so it must cover every
        // OrderPickingMethod; a new method added to that type stops this from compiling until it
        // gets its own string here.
        tvPickupOrderNumberLabel.text = model?.method
            ?.let {
                when (it) {
                    OrderPickingMethod.Parking -> context.getString(R.string.step_pick_order_option_curbside_title)
                    OrderPickingMethod.Table -> context.getString(R.string.step_pick_order_option_table_title)
                    OrderPickingMethod.Restaurant -> context.getString(R.string.step_pick_order_option_queue_title)
                    OrderPickingMethod.McAuto -> context.getString(R.string.step_pick_order_option_drive_thru_title)
                }
            }

        val uiState = model?.state

        // Only a Result state carries a number; the safe cast yields null for every other state,
        // so a stale number is never left on a recycled row.
        val isResult = uiState is OrderDetailPickupMethodState.Result
        val result = if (isResult) uiState else null
        tvPickupOrderNumber.text = (result as? OrderDetailPickupMethodState.Result)?.number
        tvPickupOrderNumber.visible(isResult)

        // The three visibility checks test the same uiState value, so at most one of number, error
        // and loading is shown at a time; a null state shows none of them.
        val isError = uiState is OrderDetailPickupMethodState.Error
        tvPickupOrderNumberError.visible(isError)

        viewLoading.visible(uiState is OrderDetailPickupMethodState.Loading)
    }

    class OrderDetailPickupMethodHolder : KotlinEpoxyHolder<ItemOrderDetailPickupMethodBinding>() {
        /**
         * The holder builds its binding from the already inflated layout view rather than
         * inflating a new one.
         */
        override val getBinding: (View) -> ItemOrderDetailPickupMethodBinding = ItemOrderDetailPickupMethodBinding::bind
    }
}
