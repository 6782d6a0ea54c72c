/*
 * Supplies a GetAddressByLocationUseCase that the module builds from a LocationRepository and a
 * GeocoderRepository. Both providers are stored at construction and read only inside get(). get()
 * passes the location repository first and the geocoder second to the static
 * providesGetAddressByLocationUseCase. The static method calls the module and guards against a
 * null result, so it also serves callers that already hold both repositories.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository;
import com.norvevex.mcdonalds.location_data.location.LocationRepository;
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetAddressByLocationUseCaseFactory implements Factory<GetAddressByLocationUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  /**
   * Stores both providers unresolved, so a failure in either appears only when get() is called.
   */
  public DeliveryUseCasesModule_ProvidesGetAddressByLocationUseCaseFactory(DeliveryUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public GetAddressByLocationUseCase get() {
    // The location provider is called before the geocoder provider. If the first throws, the
    // second is never called and the module is not reached.
    return providesGetAddressByLocationUseCase(module, locationRepositoryProvider.get(), geocoderRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetAddressByLocationUseCaseFactory create(DeliveryUseCasesModule module, Provider<LocationRepository> locationRepositoryProvider, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetAddressByLocationUseCaseFactory(module, locationRepositoryProvider, geocoderRepositoryProvider);
  }

  public static GetAddressByLocationUseCase providesGetAddressByLocationUseCase(DeliveryUseCasesModule instance, LocationRepository locationRepository, GeocoderRepository geocoderRepository) {
    // NullPointerException is thrown when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetAddressByLocationUseCase(locationRepository, geocoderRepository));
  }
}
