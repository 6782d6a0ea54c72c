/*
 * Screen item for the customize-options entry, with a fixed id and a redeemable flag.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

data class CustomizeOptionsItem(
    val isRedeemable: Boolean
) : ProductDetailItem {
    override val id = "IdCustomizeOptions"
}
