/*
 * Builds a stream of cart summaries for the delivery screen. It pairs the live cart stream, with
 * null carts skipped, with the configuration and the first delivery state, each read once. Each
 * cart emission recomputes the product, option, fee and total prices, formats them with the
 * configuration, and picks the place text by delivery type. A missing configuration or state gives
 * a null input instead of stopping the stream, and a missing state leaves the place empty.
 */
package com.torravio.usecases.delivery

import arrow.core.orNull
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.domain.data_extensions.formatCurrency
import com.torravio.domain.data_extensions.orZero
import com.torravio.domain.delivery.CartResume
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.domain.delivery.Price
import com.torravio.domain.delivery.computeDeliveryFee
import com.torravio.domain.delivery.optionsPrice
import com.torravio.domain.delivery.orDefault
import com.torravio.domain.delivery.productsPrice
import com.torravio.domain.delivery.totalPrice
import com.torravio.usecases.BaseUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetCartResumeUseCase(private val deliveryRepository: DeliveryRepository) : BaseUseCase() {

    /**
     * combine waits until all three flows have emitted; the two single-value flows emit once, so
     * later summaries are driven only by cart changes.
     */
    operator fun invoke(): Flow<CartResume> =
        combine(
            flow {
                emit(deliveryRepository.getConfiguration().orNull())
            },
            flow {
                emit(deliveryRepository.getDeliveryState().firstOrNull()?.orNull())
            },
            deliveryRepository.getCart().filterNotNull(),
            tripleTransform()
        ).map { (configuration, state, cart) ->

            val type = cart.type.orDefault()

            val total = cart.totalPrice
            // Pick-up has no fee, so deliveryCost becomes null; delivery with no configuration
            // still goes through orZero. Example: total 1500 with fee 200 gives a total of 1700,
            // while pick-up keeps 1500.
            val fee = when(type) {
                DeliveryType.PickUp -> null
                DeliveryType.Delivery -> configuration?.computeDeliveryFee(total).orZero()
            }
            CartResume(price = cart.productsPrice.toPrice(configuration),
                options = cart.optionsPrice.toPrice(configuration),
                deliveryCost = fee?.toPrice(configuration),
                total = (total + fee.orZero()).toPrice(configuration),
                place = when(type) {
                    DeliveryType.PickUp -> state?.pickUpRestaurant?.address
                    DeliveryType.Delivery -> state?.deliveryAddress?.toLocationName()
                }.orEmpty(),
                type = type)
        }

    /**
     * Keeps the raw amount and its text from formatCurrency together in one Price.
     */
    private fun Long.toPrice(config: EcommerceConfiguration?) = Price(
        amount = this,
        format = this.formatCurrency(config))

    /**
     * Packs the three combined values into a Triple so map can destructure them.
     */
    private fun <T1, T2, T3> tripleTransform(): suspend (T1, T2, T3) -> Triple<T1, T2, T3> =
        { first, second, third -> Triple(first, second, third) }
}
