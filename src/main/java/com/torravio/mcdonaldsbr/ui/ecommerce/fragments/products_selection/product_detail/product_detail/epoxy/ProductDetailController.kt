/*
 * Turns an ordered list of product detail items into Epoxy models, one per item, in list order.
 * Each item subtype maps to its own generated model class. That model gets only the callbacks it
 * needs, plus the item as its data. Any item that matches none of the three branches adds no
 * model.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.epoxy

import com.airbnb.epoxy.EpoxyController
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.CustomizeOptionsItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionGroupItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.OptionItemProduct
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductOverviewItem
import com.norvevex.mcdonalds.core_ui.extensions.observable

class ProductDetailController(
    private val onQuantityChanged: (qty: Int) -> Unit,
    private val onOptionSelected: (optionItemProduct: OptionItemProduct) -> Unit,
    private val onCustomizeOptions: () -> Unit,
    private val onAdvanceSaleClicked: (productId: String) -> Unit,
    private val onClickUrl: (url: String) -> Unit
) : EpoxyController() {

    /**
     * Starts empty, so buildModels adds nothing until a list is assigned.
     */
    var items: List<ProductDetailItem> by observable(emptyList())

    override fun buildModels() {
        items.forEach { item ->
            when (item) {
                is ProductOverviewItem -> {
                    // Epoxy diffs models by id, so each item.id must be unique across the whole
                    // list.
                    ProductOverviewModel_(
                        onQuantityChanged,
                        onAdvanceSaleClicked,
                        onClickUrl
                    )
                        .id(item.id)
                        .model(item)
                        .addTo(this)
                }
                is OptionGroupItem -> {
                    // The group reports the chosen OptionItemProduct back through
                    // onOptionSelected.
                    OptionGroupModel_(
                        onOptionSelected
                    )
                        .id(item.id)
                        .model(item)
                        .addTo(this)
                }
                is CustomizeOptionsItem -> {
                    // The customize callback takes no arguments, so it only signals that the user
                    // asked to customize.
                    CustomOptionsModel_(
                        onCustomizeOptions
                    )
                        .id(item.id)
                        .model(item)
                        .addTo(this)
                }
            }
        }
    }
}
