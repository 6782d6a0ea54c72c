/*
 * Binds the order-detail footer, which shows a rate button when the order is delivered and a
 * repeat button when the order can be repeated. The two callbacks go to the buttons base class,
 * and bind passes each shown button with its action to configureButton.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailFooterBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailFooter
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone

@EpoxyModelClass(layout = R.layout.item_order_detail_footer)
abstract class OrderDetailFooterModel(onRepeatOrder: () -> Unit, onRate: () -> Unit) :
    EpoxyModelWithButtonsModel<OrderDetailFooterModel.OrderDetailFooterHolder>(
        R.layout.item_order_detail_footer,
        onRepeatOrder = onRepeatOrder,
        onRate = onRate
    ) {

    /**
     * Epoxy includes this in its generated equals and hashCode, so a change to either flag causes
     * a rebind.
     */
    @EpoxyAttribute
    var model: OrderDetailFooter? = null

    override fun bind(holder: OrderDetailFooterHolder) {
        with(holder.binding) {
            // Both branches set the group's visibility because a recycled view may keep the state
            // from an earlier order. orFalse turns the nullable flag into the Boolean that the if
            // requires.
            if (model?.isDelivered.orFalse()) {
                btWhiteGroup.visibility = View.VISIBLE
                configureButton(ButtonAction.RATE_ORDER, btWhite)
            } else {
                btWhiteGroup.gone()
            }

            if (model?.canRepeat.orFalse()) {
                btYellowGroup.visibility = View.VISIBLE
                configureButton(ButtonAction.REPEAT_ORDER, btYellow)
            } else {
                btYellowGroup.gone()
            }
        }
    }

    class OrderDetailFooterHolder : KotlinEpoxyHolder<ItemOrderDetailFooterBinding>() {
        override val getBinding: (View) -> ItemOrderDetailFooterBinding = ItemOrderDetailFooterBinding::bind
    }
}
