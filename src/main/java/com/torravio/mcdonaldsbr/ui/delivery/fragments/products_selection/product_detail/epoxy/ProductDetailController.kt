/*
 * Turns a list of product-detail items into Epoxy models, one per item in list order. Each item's
 * subclass decides the model type, and that model gets the matching constructor callback: quantity
 * changes, option selection or the customize action. Models are keyed by the item's id, so ids
 * should not repeat within one list.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.commons.epoxy.observable
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.CustomizeOptionsItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.OptionGroupItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.OptionItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailItem
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductOverviewItem

class ProductDetailController(
    private val onQuantityChanged: (Int) -> Unit,
    private val onOptionSelected: (OptionItem) -> Unit,
    private val onCustomizeOptions: () -> Unit
) : EpoxyController() {

    /**
     * Delegated through the project's observable helper and starts empty, so buildModels adds
     * nothing until a list is assigned.
     */
    var items: List<ProductDetailItem> by observable(emptyList())

    override fun buildModels() {
        // A CustomizeOptionsItem passes only its id, because its model takes no item data, just
        // the callback.
        items.forEach { item ->
            when(item) {
                is ProductOverviewItem -> ProductOverviewModel_(onQuantityChanged).id(item.id).model(item).addTo(this)
                is OptionGroupItem -> OptionGroupModel_(onOptionSelected).id(item.id).model(item).addTo(this)
                is CustomizeOptionsItem -> CustomOptionsModel_(onCustomizeOptions).id(item.id).addTo(this)
            }
        }
    }
}
