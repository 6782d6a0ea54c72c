/*
 * Singleton product-detail entry whose identifier is one fixed constant.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

object CustomizeOptionsItem : ProductDetailItem {
    override val id = "IdCustomizeOptions"
}
