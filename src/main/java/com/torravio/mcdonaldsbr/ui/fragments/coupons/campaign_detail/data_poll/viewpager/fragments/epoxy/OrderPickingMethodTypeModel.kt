/*
 * Renders one selectable picking-method row in an Epoxy list. The controller creates it with a
 * click callback and assigns `model`, and `bind` copies the item's icon, title and description
 * into the view binding. A disabled item shows the `vDisabled` overlay and has no click listener.
 * An enabled item passes its type to the callback when the row is tapped. The nested holder
 * supplies the binding factory that the base holder uses.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy

import android.view.View
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderPickingMethodTypeBinding
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.PickingMethod
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

abstract class OrderPickingMethodTypeModel(
    private val onClickPickingMethod: (PickingMethod) -> Unit
) : EpoxyViewHolderModel<OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder>(R.layout.item_order_picking_method_type) {

    /**
     * Must be set before `bind` runs. The click lambda reads this field again at tap time, so a
     * tap sends whatever type is held then.
     */
    var model: OrderPickingMethodTypeItem? = null

    override fun bind(holder: OrderPickingMethodTypeHolder) {
        with(holder.binding) {
            model?.run {
                // Without a model, no icon is loaded, so a recycled row can keep the image from
                // its previous bind.
                ivImage.load(icon)
            }

            tvName.text = model?.title
            tvDescription.text = model?.description
            // Hidden when the description is null or empty: a description of "" gives `isNotEmpty`
            // false, so the view is hidden.
            tvDescription.visible(model?.description.orEmpty().isNotEmpty())

            if (model?.isDisabled.orFalse()) {
                vDisabled.visible()
                // The listener is cleared here because a recycled row would otherwise keep the
                // listener set by its last enabled bind.
                root.setOnClickListener(null)
            } else {
                // The overlay is hidden here for the same reason, so a row reused after a disabled
                // item does not stay greyed out.
                vDisabled.visible(false)
                root.setOnClickListener {
                    // A null model or a null type makes the tap do nothing.
                    model?.type?.run { onClickPickingMethod(this) }
                }
            }

        }
    }

    class OrderPickingMethodTypeHolder : KotlinEpoxyHolder<ItemOrderPickingMethodTypeBinding>() {
        override val getBinding: (View) -> ItemOrderPickingMethodTypeBinding =
            ItemOrderPickingMethodTypeBinding::bind
    }
}
