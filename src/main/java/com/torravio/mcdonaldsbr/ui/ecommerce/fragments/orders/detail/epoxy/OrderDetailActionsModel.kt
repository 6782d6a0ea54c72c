/*
 * Epoxy model for the order-detail help row, with a FAQ button and a WhatsApp button whose section
 * appears only when support chat is allowed. Bind wires both clicks to the constructor callbacks
 * and reads the optional model to decide visibility.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailActionsBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailActions
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import kotlin.math.roundToInt

@EpoxyModelClass(layout = R.layout.item_order_detail_actions)
abstract class OrderDetailActionsModel(
    private val onFaqsClick: () -> Unit,
    private val onWhatsAppHelpClick: () -> Unit
) : EpoxyViewHolderModel<OrderDetailActionsModel.OrderDetailActionsHolder>(R.layout.item_order_detail_actions) {

    /**
     * When model or its supportActions is null, the == true checks below hide the WhatsApp section
     * and divider.
     */
    @EpoxyAttribute
    var model: OrderDetailActions? = null

    override fun bind(holder: OrderDetailActionsHolder) {
        holder.binding.apply {

            btFaqs.setOnClickListener { onFaqsClick.invoke() }

            btWhatsApp.setOnClickListener { onWhatsAppHelpClick.invoke() }

            layoutWhatsApp.visible(model?.supportActions?.showChatSupportHelp == true)

            // If the drawable cannot be loaded, the button keeps no icon and no error is raised.
            val whatsImg = ContextCompat.getDrawable(root.context, R.drawable.whatsapp_icon)

            whatsImg?.let { drawable ->
                val drawableSize = (btWhatsApp.lineHeight * 1.7).roundToInt()
                drawable.setBounds(0, 0, drawableSize, drawableSize)
                // setCompoundDrawables uses the bounds just set rather than the drawable's
                // intrinsic size, which is why setBounds must come first.
                btWhatsApp.setCompoundDrawables(drawable, null, null, null)
            }

            divider.visible(model?.supportActions?.showChatSupportHelp == true)
        }
    }

    class OrderDetailActionsHolder : KotlinEpoxyHolder<ItemOrderDetailActionsBinding>() {
        /**
         * The holder builds the view binding from the item view through this function.
         */
        override val getBinding: (View) -> ItemOrderDetailActionsBinding = ItemOrderDetailActionsBinding::bind
    }
}
