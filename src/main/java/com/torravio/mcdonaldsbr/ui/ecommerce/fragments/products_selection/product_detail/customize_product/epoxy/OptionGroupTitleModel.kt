/*
 * Defines an Epoxy row for an option group heading, which writes the title of its
 * OptionGroupTitleItem into the layout's root view.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.epoxy

import android.widget.TextView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.OptionGroupTitleItem
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.DummyEpoxyHolder
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyAutoModel

abstract class OptionGroupTitleModel : EpoxyAutoModel(R.layout.item_product_custom_title) {

    var model: OptionGroupTitleItem? = null

    override fun bind(holder: DummyEpoxyHolder) {

        (holder.itemView as TextView).apply {
            // The layout's root view must be a TextView for this cast to work. If model is null,
            // setText receives null and the TextView shows empty text.
            setText(model?.title)
        }
    }
}
