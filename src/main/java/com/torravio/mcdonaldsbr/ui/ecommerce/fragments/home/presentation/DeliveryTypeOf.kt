/*
 * Defers mapping a link's area to a DeliveryType until the callback is invoked.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.utility_model.EcommerceLinkData
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.toDeliveryType

internal class DeliveryTypeOf(private val linkData: EcommerceLinkData) : () -> DeliveryType {
    /**
     * Each call maps the area again through toDeliveryType; no result is cached.
     */
    override fun invoke() = linkData.area.toDeliveryType()
}
