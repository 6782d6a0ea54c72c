/*
 * Hands out GetLocationByTextUseCase objects: get() resolves a GeocoderRepository from its
 * Provider and passes it to LocationUseCasesModule.provideGetLocationByText, rejecting a null
 * result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository;
import com.norvevex.mcdonalds.location_usecases.address.GetLocationByTextUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationUseCasesModule_ProvideGetLocationByTextFactory implements Factory<GetLocationByTextUseCase> {
  private final LocationUseCasesModule module;

  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  public LocationUseCasesModule_ProvideGetLocationByTextFactory(LocationUseCasesModule module, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    this.module = module;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public GetLocationByTextUseCase get() {
    // Nothing is cached, so repeated calls repeat the provider lookup and the module call.
    return provideGetLocationByText(module, geocoderRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, with no validation added.
   */
  public static LocationUseCasesModule_ProvideGetLocationByTextFactory create(LocationUseCasesModule module, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    return new LocationUseCasesModule_ProvideGetLocationByTextFactory(module, geocoderRepositoryProvider);
  }

  /**
   * The result goes through checkNotNullFromProvides, so a null from the module throws
   * NullPointerException and is never returned.
   */
  public static GetLocationByTextUseCase provideGetLocationByText(LocationUseCasesModule instance, GeocoderRepository geocoderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLocationByText(geocoderRepository));
  }
}
