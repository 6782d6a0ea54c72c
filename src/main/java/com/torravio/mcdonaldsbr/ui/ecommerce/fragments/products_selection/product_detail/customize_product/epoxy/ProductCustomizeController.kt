/*
 * Turns the flat items list into Epoxy rows in list order: group titles, selectable options and
 * quantity options. The two callbacks come in through the constructor and are handed to each
 * option row, so user actions go back to whoever built the controller.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.OptionGroupTitleItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.ProductCustomizeItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.QuantityOption
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.SelectableOption
import com.norvevex.mcdonalds.catalog_domain.model.idHierarchy
import com.norvevex.mcdonalds.core_ui.extensions.observable

class ProductCustomizeController(
  private val onQuantityChanged: (QuantityOption, Int) -> Unit,
  private val onOptionSelected: (SelectableOption) -> Unit
) : EpoxyController() {

  var items: List<ProductCustomizeItem> by observable(emptyList())

  /**
   * Each item adds at most one row. The when is a statement, so an item of any other
   * ProductCustomizeItem kind adds no row.
   */
  override fun buildModels() {
    items.forEach { item ->
      when (item) {
        is OptionGroupTitleItem -> {
          optionGroupTitle {
            id(item.id)
            model(item)
          }
        }

        is SelectableOption -> {
          selectableOption(onOptionSelected) {
            // Epoxy expects model ids to be unique within a list. Option ids come from the
            // idHierarchy list joined with joinToString's default ", " separator, so entries "10"
            // and "25" give the id "10, 25".
            id(item.idHierarchy.joinToString())
            model(item)
          }
        }

        is QuantityOption -> {
          quantityOption(onQuantityChanged) {
            id(item.idHierarchy.joinToString())
            model(item)
          }
        }
      }
    }
  }
}
