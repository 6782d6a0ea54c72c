/*
 * Supplies the three menu-cache use cases, each built on a MenuCacheRepository from
 * MenuDataModule. Installed in ViewModelComponent, so only ViewModel-scoped injection can request
 * them. Every provision is unscoped and creates a fresh use case, but all of them reach the
 * singleton MenuCacheData through their repository, so a selection saved by one is visible to the
 * others.
 */
package com.norvevex.mcdonalds.menu_ui.di.usecases

import com.norvevex.mcdonalds.menu_data.cache.MenuCacheRepository
import com.norvevex.mcdonalds.usecases.cache.ClearMenuCacheUseCase
import com.norvevex.mcdonalds.usecases.cache.GetMenuItemSelectedCacheUseCase
import com.norvevex.mcdonalds.usecases.cache.SaveMenuItemSelectedCacheUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@InstallIn(ViewModelComponent::class)
@Module
class CacheUseCasesModule {

    @Provides
    fun provideClearMenuCacheUseCase(menuCacheRepository: MenuCacheRepository): ClearMenuCacheUseCase =
        ClearMenuCacheUseCase(menuCacheRepository)

    @Provides
    fun provideSaveMenuItemSelectedCacheUseCase(menuCacheRepository: MenuCacheRepository): SaveMenuItemSelectedCacheUseCase =
        SaveMenuItemSelectedCacheUseCase(menuCacheRepository)

    @Provides
    fun provideGetMenuItemSelectedCacheUseCase(menuCacheRepository: MenuCacheRepository): GetMenuItemSelectedCacheUseCase =
        GetMenuItemSelectedCacheUseCase(menuCacheRepository)

}
