package com.norvevex.mcdonalds.user_data.ecommerce.repository

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import kotlinx.coroutines.flow.Flow

class EcommerceUserStateRepository(
    private val dbDataSource: EcommerceStateDbDataSource,
) {
    /**
     * Every call returns the data source's flow again rather than one stored in the repository.
     */
    fun getDeliveryState(): Flow<Either<Failure, EcommerceState>> = dbDataSource.getDeliveryState()

    /**
     * Writes only the delivery type; readers see it through getDeliveryState().
     */
    suspend fun setDeliveryType(type: DeliveryType) {
        dbDataSource.setDeliveryType(type)
    }
}
