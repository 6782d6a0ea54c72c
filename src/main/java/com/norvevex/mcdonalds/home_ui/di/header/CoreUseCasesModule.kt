/*
 * Provides the get and set cart-items-amount use cases, both built on the MainHeaderRepository
 * binding, so both reach the singleton header cache holder.
 */
package com.norvevex.mcdonalds.home_ui.di.header

import com.norvevex.mcdonalds.home_usecases.header.GetCartItemsAmountCacheUseCase
import com.norvevex.mcdonalds.home_usecases.header.SetCartItemsAmountCacheUseCase
import com.norvevex.mcdonals.home_data.cache.home.repository.header.MainHeaderRepository

import dagger.Module
import dagger.Provides

@Module
class CoreUseCasesModule {

    /**
     * Unscoped, so each injection creates a new use case around the repository Dagger supplies.
     */
    @Provides
    fun providesGetCartItemsAmountCacheUseCase(
        topToolbarRepository: MainHeaderRepository
    ): GetCartItemsAmountCacheUseCase = GetCartItemsAmountCacheUseCase(topToolbarRepository)

    @Provides
    fun providesSetCartItemsAmountCacheUseCase(
        topToolbarRepository: MainHeaderRepository
    ): SetCartItemsAmountCacheUseCase = SetCartItemsAmountCacheUseCase(topToolbarRepository)
}
