/*
 * Returns the view model's viewProduct at call time, so each call reads whatever product the view
 * model holds then.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct

internal class OnAddItemToCartProductProvider(
    private val viewModel: ProductDetailCustomizationViewModel
) : () -> ParcelProduct {

    override fun invoke(): ParcelProduct {
        return viewModel.viewProduct
    }
}
