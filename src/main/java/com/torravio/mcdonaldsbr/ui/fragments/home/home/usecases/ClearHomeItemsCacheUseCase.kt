/*
 * Clears the home rows through HomeItemRepository, suspending until the repository's clear
 * returns.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases

import com.torravio.mcdonaldsbr.ui.fragments.home.home.repository.HomeItemRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class ClearHomeItemsCacheUseCase(
    private val repository: HomeItemRepository
) : BaseUseCase() {

    suspend operator fun invoke() {
        repository.clearHomeItems()
    }

}
