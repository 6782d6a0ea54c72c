/*
 * Supplies a GetCountryFromLocationUseCase from the same pair of dependencies as the
 * address-by-location factory: a LocationRepository and a GeocoderRepository. Both are held as
 * providers and read only in get(). get() passes location first and geocoder second to the static
 * providesGetCountryFromLocationUseCase. That static method calls the module and turns a null
 * result into a NullPointerException.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository;
import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.norvevex.mcdonalds.location_usecases.address.GetCountryFromLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetCountryFromLocationUseCaseFactory implements Factory<GetCountryFromLocationUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  /**
   * Keeps the providers unresolved, so any failure in resolving them appears only when get() is
   * called.
   */
  public DeliveryUseCasesModule_ProvidesGetCountryFromLocationUseCaseFactory(DeliveryUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public GetCountryFromLocationUseCase get() {
    // The location provider is asked before the geocoder provider. An exception from the first
    // skips the second and the module call.
    return providesGetCountryFromLocationUseCase(module, locationRepositoryProvider.get(), geocoderRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetCountryFromLocationUseCaseFactory create(DeliveryUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetCountryFromLocationUseCaseFactory(module, locationRepositoryProvider, geocoderRepositoryProvider);
  }

  public static GetCountryFromLocationUseCase providesGetCountryFromLocationUseCase(DeliveryUseCasesModule instance, LocationRepository locationRepository, GeocoderRepository geocoderRepository) {
    // Rejects a null module result with NullPointerException before it can reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesGetCountryFromLocationUseCase(locationRepository, geocoderRepository));
  }
}
