/*
 * The base for option rows in the customization list. Its idHierarchy is the key the view model
 * uses to update that option's quantity.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product

import com.norvevex.mcdonalds.catalog_domain.model.WithIdHierarchy

sealed class OptionalOptionItem : ProductCustomizeItem, WithIdHierarchy {
	abstract val parentIsLoyalty: Boolean
	abstract val name: String
	abstract val originalQty: Int
	abstract val price: String
	abstract val imageUrl: String?
	abstract val showDivider: Boolean
}
