/*
 * Keys for returning a product customization result: one names the result, the other its value.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

object ProductDetailResult {
    const val ResultKey = "product_customization:result:key"
    const val DataKey = "product_customization:result:value"
}
