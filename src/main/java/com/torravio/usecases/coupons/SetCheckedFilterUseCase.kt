/*
 * Marks a filter as checked by passing a category name and a SearchKey to the coupons repository,
 * returning nothing.
 */
package com.torravio.usecases.coupons

import com.torravio.data.coupons.CouponsRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_domain.campaign.SearchKey

class SetCheckedFilterUseCase(private val couponsRepository: CouponsRepository): BaseUseCase() {

    operator fun invoke(category: String, searchKey: SearchKey){
        couponsRepository.setCheckedFilter(category, searchKey)
    }
}
