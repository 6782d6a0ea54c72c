/*
 * Builds the two dialog-state use cases, one to emit the showing state and one to read it, from
 * the dialog repository.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di

import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogRepository
import com.norvevex.mcdonalds.restaurants_usecases.EmitRestaurantDialogShowing
import com.norvevex.mcdonalds.restaurants_usecases.GetRestaurantDialogShowingUseCase
import dagger.Module
import dagger.Provides

@Module
class RestaurantDialogModuleUseCase {
    /**
     * Both providers and the repository they receive are unscoped, so each use case holds its own
     * repository; emitter and reader see the same state only through the singleton dialog cache
     * beneath the data source.
     */
    @Provides
    fun providesEmitDialogShowingUseCase(repository: RestaurantDialogRepository): EmitRestaurantDialogShowing {
        return EmitRestaurantDialogShowing(repository)
    }

    @Provides
    fun providesGetDialogShowingUseCase(repository: RestaurantDialogRepository): GetRestaurantDialogShowingUseCase {
        return GetRestaurantDialogShowingUseCase(repository)
    }
}
