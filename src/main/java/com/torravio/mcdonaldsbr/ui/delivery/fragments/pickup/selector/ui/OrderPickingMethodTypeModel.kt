/*
 * Epoxy row for one way to pick up an order. bind copies the item's icon, title and description
 * into the layout binding and makes the whole row clickable. A click sends the item's type to the
 * callback that the controller passed in.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.ui

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.domain.delivery.OrderPickingMethod
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderPickingMethodTypeBinding
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation.OrderPickingMethodTypeItem

@EpoxyModelClass
abstract class OrderPickingMethodTypeModel(
    private val onClickPickingMethod: (OrderPickingMethod) -> Unit
) : EpoxyViewHolderModel<OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder>(R.layout.item_order_picking_method_type) {

    @EpoxyAttribute
    var model: OrderPickingMethodTypeItem? = null

    override fun bind(holder: OrderPickingMethodTypeHolder) = holder.binding.bind()

    class OrderPickingMethodTypeHolder : KotlinEpoxyHolder<ItemOrderPickingMethodTypeBinding>() {
        override val getBinding: (View) -> ItemOrderPickingMethodTypeBinding = ItemOrderPickingMethodTypeBinding::bind
    }

    private fun ItemOrderPickingMethodTypeBinding.bind() {
        with(ivImage) {
            // load is called only when the item has an icon. Otherwise the image view is left
            // untouched.
            model?.icon?.let { load(it) }
        }
        tvName.text = model?.title
        tvDescription.text = model?.description
        // The model is read when the click happens. If the item or its type is null, the click
        // does nothing.
        root.setOnClickListener { model?.type?.let { onClickPickingMethod.invoke(it) } }
    }
}
