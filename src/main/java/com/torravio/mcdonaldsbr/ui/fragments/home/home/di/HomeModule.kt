/*
 * Wires the home use cases for Dagger: each of the four use cases gets a HomeItemRepository, and
 * the repository gets whatever HomeItemsCacheDataSource is bound. None of these providers is
 * scoped, so each injection builds new objects. When HomeDataModule supplies the data source, all
 * of them still end at the single HomeItemCache. Rows emitted through one use case are then seen
 * through the flow or read of another.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.di

import com.torravio.mcdonaldsbr.ui.fragments.home.home.datasource.HomeItemsCacheDataSource
import com.torravio.mcdonaldsbr.ui.fragments.home.home.repository.HomeItemRepository
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.ClearHomeItemsCacheUseCase
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.EmitHomeItemsUseCase
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.GetHomeItemsCacheUseCase
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.GetHomeItemsFlowUseCase
import dagger.Module
import dagger.Provides

@Module
class HomeModule() {

    @Provides
    fun providesGetHomeItemsFlowUseCase(homeRepository: HomeItemRepository) = GetHomeItemsFlowUseCase(homeRepository)

    @Provides
    fun providesGetHomeItemsCacheUseCase(homeRepository: HomeItemRepository) = GetHomeItemsCacheUseCase(homeRepository)

    @Provides
    fun providesClearHomeItemsCacheUseCase(homeRepository: HomeItemRepository) = ClearHomeItemsCacheUseCase(homeRepository)

    @Provides
    fun providesEmitHomeItemsUseCase(homeRepository: HomeItemRepository) = EmitHomeItemsUseCase(homeRepository)

    @Provides
    fun provideHomeItemRepository(
        homeItemCacheDataSource: HomeItemsCacheDataSource
    ) = HomeItemRepository(homeItemCacheDataSource)
}
