package com.torravio.mcdonaldsbr.di.store

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.system_data.store.StoreDataSource
import com.norvevex.mcdonalds.system_data.store.StoreRepository
import com.torravio.mcdonaldsbr.services.store.StoreDataSourceImpl
import dagger.Module
import dagger.Provides

/**
 * The store review request: the in-app review flow runs on the activity that is current when it is
 * asked for.
 */
@Module
class StoreDataModule {

    @Provides
    fun provideStoreDataSource(currentActivityProvider: CurrentActivityProvider): StoreDataSource =
        StoreDataSourceImpl(currentActivityProvider)

    @Provides
    fun provideStoreRepository(storeDataSource: StoreDataSource): StoreRepository =
        StoreRepository(storeDataSource)
}
