/*
 * Exposes the repository's restaurant-is-loyalty flag unchanged as a Flow whose emitted values may
 * be null.
 */
package com.norvevex.mcdonalds.loyalty_usecases.configuration

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository
import kotlinx.coroutines.flow.Flow

class CheckRestaurantIsLoyaltyUseCase(private val repository: LoyaltyRepository) : BaseUseCase() {

	operator fun invoke(): Flow<Boolean?> = repository.getRestaurantIsLoyaltyFlow()

}
