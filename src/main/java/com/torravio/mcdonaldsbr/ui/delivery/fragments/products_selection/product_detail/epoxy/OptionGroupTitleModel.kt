/*
 * Epoxy row that shows an option group title in a plain text layout.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy

import android.widget.TextView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.epoxy.DummyEpoxyHolder
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyAutoModel
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.OptionGroupTitleItem

abstract class OptionGroupTitleModel() : EpoxyAutoModel(R.layout.item_product_custom_title) {

  var model: OptionGroupTitleItem? = null

  /**
   * Assumes the layout's root view is a TextView, otherwise the cast throws; a null model sets
   * null text, which leaves the view empty.
   */
  override fun bind(holder: DummyEpoxyHolder) {
    (holder.itemView as TextView).text = model?.title
  }
}
