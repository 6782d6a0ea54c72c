package com.torravio.mcdonaldsbr.handlers.dialogs

import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.torravio.mcdonaldsbr.ui.dialogs.EcommerceDialogManager
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog.ProductDetailDialogActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import javax.inject.Inject

/**
 * The dialogs that screens of every part open (product detail, change of place, refine location),
 * shown on the current activity through the e-commerce dialog manager.
 */
class AppDialogManager @Inject constructor(
    private val ecommerceDialogManager: EcommerceDialogManager
) {

    /**
     * The dialog closes itself once the product is in the cart, so onProductAddedToCart runs when it
     * closes, after onDismiss.
     */
    fun showProductDetail(
        productDetailArgs: ProductDetailArgs?,
        productDetailDialogActions: ProductDetailDialogActions? = null,
        onDismiss: () -> Unit = {},
        onProductAddedToCart: () -> Unit = {}
    ) = ecommerceDialogManager.showProductDetail(productDetailArgs, productDetailDialogActions) {
        onDismiss()
        onProductAddedToCart()
    }

    fun showPickupOrDeliveryPlaceAlert(
        type: DeliveryType,
        onAccept: () -> Unit = {},
        onCancel: (() -> Unit)? = null
    ) = ecommerceDialogManager.showPickupOrDeliveryPlaceAlert(type, onAccept, onCancel)

    fun openRefineUserLocation(
        userLocation: Point,
        address: String,
        onConfirm: (userLocation: Point) -> Unit,
        onCancel: () -> Unit = {}
    ) = ecommerceDialogManager.openRefineUserLocation(userLocation, address, onConfirm, onCancel)
}
