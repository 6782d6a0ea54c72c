/*
 * Returns the cache's current list of home rows without suspending. It suits callers that need the
 * rows once rather than observing the flow.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.fragments.home.home.repository.HomeItemRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class GetHomeItemsCacheUseCase(
    private val repository: HomeItemRepository,
) : BaseUseCase() {

    operator fun invoke(): List<HomeDeliveryItem> {
        return repository.getHomeItemsCache()
    }

}
