/*
 * Builds the two ecommerce persistence data sources. Each one is made from the application
 * context, a DAO taken from AppDatabase, a matching DataStore and the CoroutineIO context. One
 * pairs deliveryStateDao with EcommerceStateDataStore, and the other pairs
 * latestRestaurantsOrderDao with LatestOrderRestaurantsDataStore. Both bindings are unscoped, so
 * every injection calls the DAO accessor again and builds a new implementation.
 */
package com.norvevex.mcdonalds.user_ui.di.data.ecommerce

import android.content.Context
import com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.LatestOrderRestaurantsDataStore
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.LatestOrderRestaurantDbDataSource
import com.norvevex.mcdonalds.user_ui.datasource_imp.ecommerce.EcommerceStateDbDataSourceImpl
import com.norvevex.mcdonalds.user_ui.datasource_imp.ecommerce.LatestOrderRestaurantDbDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.coroutines.CoroutineContext

@Module
class EcommerceDbModule {

    /**
     * The parameter named scope is a CoroutineContext qualified as CoroutineIO, not a
     * CoroutineScope, and it is passed on as the last constructor argument.
     */
    @Provides
    fun providesEcommerceStateMemoryDataSource(
        @ApplicationContext context: Context,
        appDatabase: AppDatabase,
        dataStore: EcommerceStateDataStore,
        @CoroutineIO scope: CoroutineContext
    ): EcommerceStateDbDataSource {
        return EcommerceStateDbDataSourceImpl(
            context,
            appDatabase.deliveryStateDao(),
            dataStore,
            scope
        )
    }

    @Provides
    fun providesLatestRestaurantDbDataSource(
        @ApplicationContext context: Context,
        appDatabase: AppDatabase,
        latestOrderRestaurantsDataStore: LatestOrderRestaurantsDataStore,
        @CoroutineIO scope: CoroutineContext
    ): LatestOrderRestaurantDbDataSource {
        // Built the same way as the state source above, with the latest-restaurants DAO and
        // DataStore in place of the delivery-state ones.
        return LatestOrderRestaurantDbDataSourceImpl(
            context,
            appDatabase.latestRestaurantsOrderDao(),
            latestOrderRestaurantsDataStore,
            scope
        )
    }
}
