/*
 * Dagger module that builds the location and address use cases by passing repositories from the
 * dependency graph into their constructors. Four repository types feed all eight use cases:
 * LocationRepository, PlacesRepository, ConfigurationRepository and GeocoderRepository. Each of
 * those types must be bound by some other module installed in the same component, or the component
 * fails to compile. No provider carries a scope annotation, so Dagger calls the method again and
 * hands out a fresh use case wherever one is injected.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_data.location.PlacesRepository
import com.norvevex.mcdonalds.location_usecases.address.CheckIfShowRestaurantSelectionUseCase
import com.norvevex.mcdonalds.location_usecases.address.CheckIfUserIsNearToPointUseCase
import com.norvevex.mcdonalds.location_usecases.address.CheckRestaurantIsNearUseCase
import com.norvevex.mcdonalds.location_usecases.address.FetchPlaceUseCase
import com.norvevex.mcdonalds.location_usecases.address.FindPredictionDirectionsUseCase
import com.norvevex.mcdonalds.location_usecases.address.GetLocationByAddressUseCase
import com.norvevex.mcdonalds.location_usecases.address.GetLocationByTextUseCase
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase

import dagger.Module
import dagger.Provides

@Module
class LocationUseCasesModule {

  @Provides
  fun providesGetCurrentLocationUseCase(repository: LocationRepository) : GetCurrentLocationUseCase {
    // GetCurrentLocationUseCase is imported from the loyalty use-case package rather than
    // location_usecases, so a constructor change there is what breaks this provider.
    return GetCurrentLocationUseCase(repository)
  }

  @Provides
  fun providesFindPredictionDirectionsUseCase(
      placesRepository: PlacesRepository, configurationRepository: ConfigurationRepository
  ) : FindPredictionDirectionsUseCase {
    return FindPredictionDirectionsUseCase(placesRepository, configurationRepository)
  }

  /**
   * Dagger keys each binding on the return type alone, so the mixed provide and provides prefixes
   * in this class play no part in resolution or in duplicate-binding checks.
   */
  @Provides
  fun provideGetLocationByAddress(geocoderRepository: GeocoderRepository) : GetLocationByAddressUseCase {
    return GetLocationByAddressUseCase(geocoderRepository)
  }

  @Provides
  fun provideGetLocationByText(geocoderRepository: GeocoderRepository) : GetLocationByTextUseCase {
    return GetLocationByTextUseCase(geocoderRepository)
  }

  @Provides
  fun providesFetchPlaceUseCase(
      placesRepository: PlacesRepository, configurationRepository: ConfigurationRepository
  ) : FetchPlaceUseCase {
    // FetchPlaceUseCase takes the same places-then-configuration pair as
    // FindPredictionDirectionsUseCase, in the same positional order.
    return FetchPlaceUseCase(placesRepository, configurationRepository)
  }

  @Provides
  fun providesCheckRestaurantIsNearUseCase(
      locationRepository: LocationRepository
  ) : CheckRestaurantIsNearUseCase {
    return CheckRestaurantIsNearUseCase(locationRepository)
  }

  @Provides
  fun providesCheckIfUserIsNearToPointUseCase(
      locationRepository: LocationRepository
  ) : CheckIfUserIsNearToPointUseCase {
    return CheckIfUserIsNearToPointUseCase(locationRepository)
  }

  @Provides
  fun providesCheckIfShowRestaurantSelectionUseCase(
      locationRepository: LocationRepository, configurationRepository: ConfigurationRepository
  ) : CheckIfShowRestaurantSelectionUseCase {
    // This is the only binding here that combines LocationRepository with ConfigurationRepository;
    // the arguments follow the constructor's order.
    return CheckIfShowRestaurantSelectionUseCase(locationRepository, configurationRepository)
  }
}
