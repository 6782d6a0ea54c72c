/*
 * Binds a SelectableOption row: image, name, price, a check indicator and an optional divider. The
 * whole row is the click target and reports the bound option through the constructor callback.
 * Options that are not selectable are dimmed and disabled.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemProductDetailOptionMultipleBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.SelectableOption

abstract class SelectableOptionModel(
    private val onSelected: (SelectableOption) -> Unit
) : EpoxyViewHolderModel<SelectableOptionModel.SelectableOptionHolder>(R.layout.item_product_detail_option_multiple) {

    @EpoxyAttribute
    var model: SelectableOption? = null

    override fun bind(holder: SelectableOptionHolder) = with(holder.binding) {
        // False for a null model, so an unbound row is dimmed and disabled.
        val isSelectable = model?.isSelectable == true

        ivOption.load(model?.imageUrl, placeholder = R.drawable.delivery_placeholder)
        tvOptionName.text = model?.name
        tvOptionPrice.text = model?.price
        // The check icon's enabled state stands for selection; a null model or a null flag shows
        // it unselected.
        ivCheck.isEnabled = model?.isSelected ?: false

        root.apply {
            // Half alpha marks non-selectable rows; disabling the root also keeps its click
            // listener from firing.
            alpha = if (isSelectable) 1f else 0.5f
            isEnabled = isSelectable
            // Reports the currently bound option; a tap is ignored if model is null.
            setOnClickListener { model?.let { onSelected(it) } }
        }

        // Visible only when showDivider is exactly true.
        divider.visible(model?.showDivider == true)
    }

    class SelectableOptionHolder : KotlinEpoxyHolder<ItemProductDetailOptionMultipleBinding>() {
        override val getBinding: (View) -> ItemProductDetailOptionMultipleBinding = ItemProductDetailOptionMultipleBinding::bind
    }

}
