/*
 * Holds two constant key strings for a product customization result and its value.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

object ProductDetailResult {
    const val ResultKey = "product_customization:result:key"
    const val DataKey = "product_customization:result:value"
}
