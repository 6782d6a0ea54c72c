/*
 * Pushes a list of home rows through HomeItemRepository to the cache. HomeLoader calls it once per
 * successful load with the full, ordered list.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.fragments.home.home.repository.HomeItemRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class EmitHomeItemsUseCase(
    private val repository: HomeItemRepository
) : BaseUseCase() {

    suspend operator fun invoke(homeItems: List<HomeDeliveryItem>) {
        repository.emitHomeItems(homeItems)
    }

}
