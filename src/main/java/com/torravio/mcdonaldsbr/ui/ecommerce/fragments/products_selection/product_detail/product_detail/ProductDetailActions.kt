/*
 * Callbacks the product detail screen gets from its host. They cover navigation (back, orders,
 * cart, customization), notices for added or unavailable products, starting a purchase, and a
 * McDia toast whose modifier defaults to Modifier. The host also supplies its dialog manager.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import androidx.compose.ui.Modifier
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.ProductCustomizeArgs
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager

interface ProductDetailActions {
    val ecommerceDialogManager: EcommerceDialogManager
    fun onBackArrowClicked()
    fun goToMyOrders()
    fun goToCart()
    fun productAddedToCart()
    fun navigateFromProductUnavailable()
    fun clickOnStartToBuy()
    fun goToProductCustomization(productCustomizedArgs: ProductCustomizeArgs)
    fun showMcDiaToast(data: CustomToastInfo, modifier: Modifier = Modifier)
}
