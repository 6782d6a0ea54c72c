/*
 * Supplies the product's category name on demand, and yields null when no product was given.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

internal class InitCartProductCategoryNameProvider(
    private val productDetail: ProductItem?
) : () -> String? {

    override fun invoke(): String? {
        return productDetail?.categoryName
    }
}
