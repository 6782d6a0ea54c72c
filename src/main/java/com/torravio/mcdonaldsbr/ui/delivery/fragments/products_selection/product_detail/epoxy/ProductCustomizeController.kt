/*
 * Turns the flat list of customize items into Epoxy rows: titles, selectable options and quantity
 * options. The option rows are wired to the two callbacks passed to the constructor.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.domain.delivery.idHierarchy
import com.torravio.mcdonaldsbr.ui.commons.epoxy.observable
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.OptionGroupTitleItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.QuantityOption
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.SelectableOption

class ProductCustomizeController(
  private val onQuantityChanged: (QuantityOption, Int) -> Unit,
  private val onOptionSelected: (SelectableOption) -> Unit
) : EpoxyController() {

  /**
   * Starts empty, so no rows are built until a list is assigned.
   */
  var items: List<ProductCustomizeItem> by observable(emptyList())

  override fun buildModels() {
    // when is used as a statement here, so any other item subtype adds no row.
    items.forEach { item ->
      when (item) {
        is OptionGroupTitleItem -> optionGroupTitle {
          id(item.id)
          model(item)
        }
        is SelectableOption -> selectableOption(onOptionSelected) {
          // The id joins the hierarchy with joinToString's default comma-space separator, so
          // options whose hierarchies differ get different ids; titles use their own id.
          id(item.idHierarchy.joinToString())
          model(item)
        }
        is QuantityOption -> quantityOption(onQuantityChanged) {
          id(item.idHierarchy.joinToString())
          model(item)
        }
      }
    }
  }
}
