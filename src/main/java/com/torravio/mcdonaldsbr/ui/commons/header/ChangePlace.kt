/*
 * Empties the cart, then opens selection for the chosen delivery type, in that order.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

internal suspend fun changePlace(model: MainHeaderViewModel, type: DeliveryType) {
    model.clearCart()
    model.goToSelection(type)
}
