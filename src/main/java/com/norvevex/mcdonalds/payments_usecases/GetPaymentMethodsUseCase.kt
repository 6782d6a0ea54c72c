/*
 * Looks up the payment methods offered at checkout for an order total, a restaurant and a
 * promotion, by packing them into a CheckoutSessionBody for the repository.
 */
package com.norvevex.mcdonalds.payments_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository
import com.norvevex.mcdonalds.payments_domain.models.yuno.CheckoutSessionBody
import com.norvevex.mcdonalds.payments_domain.models.yuno.PromotionData
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentMethod

class GetPaymentMethodsUseCase(private val paymentsRepository: PaymentsRepository) {

    /**
     * The arguments are passed by position in the order total, restaurant, promotion, so this
     * order must match the constructor of CheckoutSessionBody, and the result is returned without
     * filtering.
     */
    suspend operator fun invoke(
        totalPrice: Long,
        restaurantId: String,
        promotionDiscount: PromotionData
    ): Either<Failure, List<YunoPaymentMethod>> =
        paymentsRepository.getCheckoutPaymentMethods(
            CheckoutSessionBody(
                totalPrice,
                restaurantId,
                promotionDiscount
            )
        )
}
