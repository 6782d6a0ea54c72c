/*
 * Screen callbacks to return to product detail or hand back the edited product.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product

import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct

interface ProductCustomizeAction {

    fun comeBackToDetailProduct()
	fun returnProduct(parcelProduct: ParcelProduct)
}
