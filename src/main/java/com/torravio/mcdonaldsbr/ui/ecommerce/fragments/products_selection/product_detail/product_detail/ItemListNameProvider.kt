/*
 * Callable that computes the analytics item-list name from the product's funnel form and the view
 * model's fromHome argument, recomputing it on every invoke.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import com.torravio.mcdonaldsbr.mappers.analytics.toFunnelProduct
import com.norvevex.mcdonalds.analytics_domain.extensions.toItemListName
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct

class ItemListNameProvider(
    private val product: ParcelProduct,
    private val model: BaseProductDetailViewModel
) : () -> String {
    override fun invoke(): String {
        return product.toFunnelProduct().toItemListName(model.args.fromHome)
    }
}
