/*
 * Records a chosen delivery type in analytics, mapped to its analytics form, and then stores it in
 * the ecommerce user state repository.
 */
package com.norvevex.mcdonalds.user_usecases.ecommerce

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class SetDeliveryTypeUseCase(
    private val ecommerceUserStateRepository: EcommerceUserStateRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseUseCase() {
    suspend operator fun invoke(type : DeliveryType) {
        // Analytics runs first, so it is already set even if the store call below throws.
        analyticsManager.setDeliveryTypeAnalytics(deliveryType = type.toAnalyticsDeliveryType())
        ecommerceUserStateRepository.setDeliveryType(type)
    }
}
