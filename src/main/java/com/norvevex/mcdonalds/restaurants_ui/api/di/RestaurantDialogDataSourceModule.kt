/*
 * Wires the dialog-state cache into a data source: one cache instance per component, while each
 * injection of the data source builds a new wrapper over that same cache.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di

import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogDataSource
import com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantDialogCache
import com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl.RestaurantRestaurantDialogDataSourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RestaurantDialogDataSourceModule {
    @Singleton
    @Provides
    fun provideDialogShowCache() = RestaurantDialogCache()

    /**
     * Unscoped, so every injection point gets its own data source object, yet all of them read and
     * write the single cache provided above.
     */
    @Provides
    fun provideIsDialogShowingCacheDataSource(
        restaurantDialogCache: RestaurantDialogCache,
    ): RestaurantDialogDataSource {
        return RestaurantRestaurantDialogDataSourceImpl(restaurantDialogCache)
    }
}
