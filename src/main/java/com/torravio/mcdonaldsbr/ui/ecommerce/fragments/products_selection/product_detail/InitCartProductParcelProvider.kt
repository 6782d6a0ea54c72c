/*
 * Wraps a fixed ParcelProduct in a no-argument function that returns that same product on every
 * call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct

internal class InitCartProductParcelProvider(
    private val product: ParcelProduct
) : () -> ParcelProduct {
    override fun invoke(): ParcelProduct {
        return product
    }
}
