/*
 * Disables a discount through the delivery repository and, when that succeeds, deletes from the
 * cart the promo items that belong to the returned promotion; the repository's result is returned
 * either way.
 */
package com.torravio.usecases.delivery.promotions

import arrow.core.Either

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType

import kotlinx.coroutines.flow.firstOrNull

class DisableDiscountUseCase(
    private val deliveryRepository: DeliveryRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        promotionId: String? = null,
        promotionType: UserDiscountType
    ): Either<Failure, PromotionItem?> {
        // Without a loadable configuration, the promotion-engine flag defaults to false.
        val configuration = configurationRepository.getEcommerceConfiguration().getOrNull()
        val isPromotionEngine = configuration?.isPromotionEngine().orFalse()
        val promotion =
            deliveryRepository.disableDiscount(promotionId, promotionType, isPromotionEngine)
        if (promotion.isRight()) {
            val promoApplied = promotion.getOrNull()
            // remove from the cart the promo items that belong to the disabled promotion
            val appliedCartItems = deliveryRepository.getCart().firstOrNull()?.items
                ?.filter {
                    // An item matches only if it is marked isPromo and its identifier equals the
                    // id of one of the promotion's cartProducts. A null promotion or product list
                    // matches nothing, so no item is removed. Only the first value of the cart
                    // flow is read, and a flow that completes empty skips the cleanup.
                    it.isPromo && (promoApplied?.cartProducts.orEmpty())
                        .any { promoProduct ->
                            promoProduct.id == it.identifier
                        }
                }
            // Matching goes by identifier, but removal goes by the item's id, one item at a time.
            appliedCartItems?.forEach {
                deliveryRepository.removeCartItem(it.id)
            }
        }
        // The cart cleanup never alters this value, so a Left from the repository reaches the
        // caller as it came.
        return promotion
    }

}
