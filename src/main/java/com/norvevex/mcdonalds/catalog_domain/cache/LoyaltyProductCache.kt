/*
 * Holds loyalty tiers per string key in a replaceable map and publishes a single tier list through
 * a state flow that starts empty. Emitting does not touch the map.
 */
package com.norvevex.mcdonalds.catalog_domain.cache

import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class LoyaltyProductCache(

) {

    var loyaltyProducts : Map<String,List<LoyaltyTier>> = mapOf()

    private val _loyaltyProductsFlow : MutableStateFlow<List<LoyaltyTier>> = MutableStateFlow(
        emptyList())

    val loyaltyProductsFlow : Flow<List<LoyaltyTier>>
        get() = _loyaltyProductsFlow

    suspend fun emitLoyaltyProducts(
        loyaltyProducts: List<LoyaltyTier>
    ){
        _loyaltyProductsFlow.emit(loyaltyProducts)
    }
}
