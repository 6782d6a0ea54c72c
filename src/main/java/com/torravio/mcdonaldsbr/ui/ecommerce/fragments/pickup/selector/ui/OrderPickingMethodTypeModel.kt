/*
 * Binds one picking-method row with its icon, title and optional description, then either shows a
 * disabled overlay with no tap handling or makes a tap report the item's PickingMethod to the
 * constructor callback.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.domain.data_extensions.orFalse
import com.torravio.domain.delivery.PickingMethod
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderPickingMethodTypeBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation.OrderPickingMethodTypeItem

@EpoxyModelClass
abstract class OrderPickingMethodTypeModel(
    private val onClickPickingMethod: (PickingMethod) -> Unit
) : EpoxyViewHolderModel<OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder>(R.layout.item_order_picking_method_type) {

    @EpoxyAttribute
    var model: OrderPickingMethodTypeItem? = null

    override fun bind(holder: OrderPickingMethodTypeHolder) {
        holder.binding.apply {
            // The image load is skipped for a null model, so the reused view's icon is not
            // replaced.
            model?.let { ivImage.load(it.icon) }
            tvName.text = model?.title
            tvDescription.text = model?.description
            // The description is shown only when it is non-empty; null and "" both hide it.
            tvDescription.visible(model?.description.orEmpty().isNotEmpty())

            if (model?.isDisabled.orFalse()) {
                vDisabled.visible()
                // The listener is cleared because the view is reused, and an earlier enabled bind
                // would otherwise leave its handler attached.
                root.setOnClickListener(null)
            } else {
                vDisabled.visible(false)
                // The type is read when the tap happens; if the model or its type is null, the tap
                // does nothing.
                root.setOnClickListener { model?.type?.let(onClickPickingMethod) }
            }
        }
    }

    class OrderPickingMethodTypeHolder : KotlinEpoxyHolder<ItemOrderPickingMethodTypeBinding>() {
        override val getBinding: (View) -> ItemOrderPickingMethodTypeBinding = ItemOrderPickingMethodTypeBinding::bind
    }
}
