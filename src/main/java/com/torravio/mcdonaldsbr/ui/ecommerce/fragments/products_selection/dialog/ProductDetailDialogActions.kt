/*
 * Declares two navigation callbacks, navigateToMyOrders and navigateToCart, without
 * implementations.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog

interface ProductDetailDialogActions{
    fun navigateToMyOrders()
    fun navigateToCart()
}
