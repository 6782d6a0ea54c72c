package com.norvevex.mcdonalds.location_ui.di.usecases

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_usecases.user.UserIsNearToLocationUseBase

import dagger.Module
import dagger.Provides

/**
 * Module for user-related use cases that combine location with app configuration.
 */
@Module
class UserUseCasesModule {

    /**
     * Provides an instance of [UserIsNearToLocationUseBase].
     *
     * @param locationRepository The [LocationRepository] to fetch the user's location.
     * @param configurationRepository The [ConfigurationRepository] to fetch app configuration data.
     * @return An instance of [UserIsNearToLocationUseBase].
     */
    @Provides
    fun provideUserIsNearToLocationUseBase(
        locationRepository: LocationRepository,
        configurationRepository: ConfigurationRepository
    ): UserIsNearToLocationUseBase {
        // Unscoped, so a new use case is built per injection while the location repository stays
        // the app-wide singleton.
        return UserIsNearToLocationUseBase(
            locationRepository,
            configurationRepository
        )
    }
}
