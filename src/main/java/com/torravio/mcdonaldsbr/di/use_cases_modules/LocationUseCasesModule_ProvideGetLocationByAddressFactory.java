/*
 * Produces GetLocationByAddressUseCase for Dagger by passing a GeocoderRepository, taken from its
 * Provider, to LocationUseCasesModule.provideGetLocationByAddress and null-checking the result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository;
import com.norvevex.mcdonalds.location_usecases.address.GetLocationByAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationUseCasesModule_ProvideGetLocationByAddressFactory implements Factory<GetLocationByAddressUseCase> {
  private final LocationUseCasesModule module;

  /**
   * Resolution is deferred: the constructor only stores this provider, and get() reads it on every
   * call.
   */
  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  /**
   * No argument is null-checked here; a null module fails later as NullPointerException inside
   * provideGetLocationByAddress, and a null provider fails in get().
   */
  public LocationUseCasesModule_ProvideGetLocationByAddressFactory(LocationUseCasesModule module, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    this.module = module;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public GetLocationByAddressUseCase get() {
    return provideGetLocationByAddress(module, geocoderRepositoryProvider.get());
  }

  public static LocationUseCasesModule_ProvideGetLocationByAddressFactory create(LocationUseCasesModule module, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    return new LocationUseCasesModule_ProvideGetLocationByAddressFactory(module, geocoderRepositoryProvider);
  }

  /**
   * Static so a caller holding a GeocoderRepository can skip the Provider; a null from the module
   * raises NullPointerException.
   */
  public static GetLocationByAddressUseCase provideGetLocationByAddress(LocationUseCasesModule instance, GeocoderRepository geocoderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocationByAddress(geocoderRepository));
  }
}
