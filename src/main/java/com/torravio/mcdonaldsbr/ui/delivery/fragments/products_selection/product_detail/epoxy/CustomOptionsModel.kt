/*
 * Epoxy row that shows the customize-options layout and runs the supplied callback when the row is
 * tapped.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.epoxy.DummyEpoxyHolder
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyAutoModel

abstract class CustomOptionsModel(private val onCustomizeOptions : () -> Unit) : EpoxyAutoModel(R.layout.item_product_detail_option_customize) {

    override fun bind(holder: DummyEpoxyHolder) {
        // The listener sits on the row's root view, so a tap anywhere on the row triggers it.
        holder.itemView.setOnClickListener {
            onCustomizeOptions.invoke()
        }
    }
}
