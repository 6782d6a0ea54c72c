/*
 * Renders one product row of the cart with Epoxy. bind fills the name, price, image, quantity
 * selector and option text from the ProductCartUiItem attribute. It also wires clicks back to the
 * three callbacks that CartController supplies. The options text is treated as collapsible when it
 * is longer than the number of characters that fit in two lines of tvOptions, and the item's
 * expanded flag chooses between showing every line and clamping to two.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.ui.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.domain.data_extensions.orZero
import com.torravio.mcdonalds.ui.extensions.hide
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductCartBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.extensions.numCharsInSingleLine
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.custom_views.QuantitySelectorView
import com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation.ProductCartUiItem

@EpoxyModelClass
abstract class ProductCartModel(
    private val onToggleOptions: (cartItemId:String) -> Unit,
    private val onEdit: (cartItemId:String) -> Unit,
    private val onQtyChanged: (cartItemId:String, quantity:Int) -> Unit,
) : EpoxyViewHolderModel<ProductCartModel.ProductCartHolder>(R.layout.item_product_cart) {

    @EpoxyAttribute
    var model: ProductCartUiItem? = null

    /**
     * Set in bind to twice the characters that fit on one line of tvOptions, e.g. 30 per
     * line gives 60.
     */
    var numChars = 0

    override fun bind(holder: ProductCartHolder) {
        holder.binding.run {
            tvName.text = model?.name
            tvPrice.text = model?.formattedPrice
            ivImage.load(model?.imageUrl, placeholder = R.drawable.ic_delivery_placeholder)
            editItemContainer.setOnClickListener {
                // model is read when the click happens, not at bind time, and nothing fires if the
                // model or its id is null.
                model?.id?.let { onEdit(it) }
            }
            // The lower bound is zero, and a null maxQuantity leaves the count effectively
            // unbounded at Int.MAX_VALUE.
            viewQtySelector.setConfig(
                QuantitySelectorView.Config(
                    min = 0,
                    max = model?.maxQuantity ?: Int.MAX_VALUE,
                    allowManualInput = true
                )
            )
            // orZero makes a null model or quantity show as 0.
            viewQtySelector.setQuantity(model?.quantity.orZero())
            viewQtySelector.setOnChanged {
                // Sends the selector's new value together with the item id, and only when the id
                // is non-null.
                model?.id?.let { id -> onQtyChanged(id, it) }
            }
            tvOptions.text = model?.options
            tvExpandedText.text = model?.expandedText
            numChars = tvOptions.numCharsInSingleLine() * 2
            // A null options string counts as length 0, so it never turns on the expanded text.
            if ((model?.options ?: "").length > numChars) {
                // Should use expanded text
                tvExpandedText.visibility = View.VISIBLE
                if (model?.expanded == true) {
                    tvOptions.maxLines = Int.MAX_VALUE
                } else {
                    // The collapsed state clamps to two lines, the same factor of two used when
                    // computing numChars.
                    tvOptions.maxLines = 2
                }
            } else {
                // Hidden here and shown again in bind when the options are collapsible.
                tvExpandedText.hide()
            }
            toggleExtraContainer.setOnClickListener {
                // Unlike onEdit, this still fires when the model is null, passing an empty id.
                onToggleOptions(model?.id ?: "")
            }
        }
    }

    inner class ProductCartHolder : KotlinEpoxyHolder<ItemProductCartBinding>() {
        override val getBinding: (View) -> ItemProductCartBinding = ItemProductCartBinding::bind

        override fun onViewBound() {
            super.onViewBound()
            // Sets numChars as soon as the binding exists, and bind overwrites the value each time
            // it runs.
            numChars = binding.tvOptions.numCharsInSingleLine() * 2
        }
    }
}
