/*
 * Supplies the dialog repository over whichever dialog data source the graph binds, creating a
 * fresh repository on every injection since the provider has no scope.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di

import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogDataSource
import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogRepository
import dagger.Module
import dagger.Provides

@Module
class RestaurantDialogRepositoryModule {
    @Provides
    fun provideDialogShowRepository(
        restaurantDialogDataSource: RestaurantDialogDataSource,
    ): RestaurantDialogRepository {
        return RestaurantDialogRepository(restaurantDialogDataSource)
    }
}
