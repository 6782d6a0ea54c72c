/*
 * Marks a filter as checked by passing its category and SearchKey straight to the coupons
 * repository, with no checks made here.
 */
package com.norvevex.mcdonalds.promotions_usecases.coupons

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.promotions_data.aop.CouponsRepository
import com.norvevex.mcdonalds.promotions_domain.campaign.SearchKey

class SetCheckedFilterUseCase(private val couponsRepository: CouponsRepository) : BaseUseCase() {
    operator fun invoke(category: String, searchKey: SearchKey) {
        couponsRepository.setCheckedFilter(category, searchKey)
    }
}
