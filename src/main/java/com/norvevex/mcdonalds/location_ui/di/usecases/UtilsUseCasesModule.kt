package com.norvevex.mcdonalds.location_ui.di.usecases

import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_usecases.utils.SortByLocationUseCase

import dagger.Module
import dagger.Provides

/**
 * Module for utility use cases that depend on the user's location.
 */
@Module
class UtilsUseCasesModule {
    /**
     * Provides an instance of [SortByLocationUseCase].
     *
     * @param locationRepository The [LocationRepository] used for sorting locations based on the user's current location.
     * @return An instance of [SortByLocationUseCase].
     */
    @Provides
    fun provideSortByLocationUseCase(locationRepository: LocationRepository): SortByLocationUseCase {
        // Unscoped; sorting reads location through the singleton LocationRepository.
        return SortByLocationUseCase(locationRepository)
    }
}
