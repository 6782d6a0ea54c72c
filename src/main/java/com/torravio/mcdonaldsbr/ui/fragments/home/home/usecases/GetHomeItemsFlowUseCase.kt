/*
 * Exposes the flow of home rows from HomeItemRepository to observers. The flow is read from the
 * same repository path through which EmitHomeItemsUseCase pushes rows.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.fragments.home.home.repository.HomeItemRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import kotlinx.coroutines.flow.Flow

class GetHomeItemsFlowUseCase(
    private val repository: HomeItemRepository
) : BaseUseCase() {

    operator fun invoke(): Flow<List<HomeDeliveryItem>> {
        return repository.homeItemsFlow
    }

}
