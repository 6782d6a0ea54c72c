package com.norvevex.mcdonalds.user_data.ecommerce.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import kotlinx.coroutines.flow.Flow

/**
 * Stores the chosen delivery type. Reading the state goes through a flow, so failures arrive as
 * Left values in the stream, not as thrown errors.
 */
interface EcommerceStateDbDataSource {

    /**
     * Sets the type of delivery for the e-commerce state.
     *
     * @param deliveryType The type of delivery to set.
     */
    suspend fun setDeliveryType(deliveryType: DeliveryType)

    /**
     * Gets the flow of the e-commerce delivery state.
     *
     * @return A flow that emits either a failure or the current e-commerce state.
     */
    fun getDeliveryState(): Flow<Either<Failure, EcommerceState>>
}
