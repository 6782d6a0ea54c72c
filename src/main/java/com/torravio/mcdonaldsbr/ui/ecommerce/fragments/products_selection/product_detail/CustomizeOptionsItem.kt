/*
 * A single shared product detail entry whose id is the fixed string IdCustomizeOptions.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

object CustomizeOptionsItem : ProductDetailItem {
    override val id = "IdCustomizeOptions"
}
