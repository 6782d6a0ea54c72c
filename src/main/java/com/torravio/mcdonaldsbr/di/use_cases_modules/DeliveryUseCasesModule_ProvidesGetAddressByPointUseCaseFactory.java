/*
 * Yields a GetAddressByPointUseCase that needs only a GeocoderRepository, unlike the
 * location-based address factory, which also takes a LocationRepository. get() resolves the
 * geocoder and delegates to the static providesGetAddressByPointUseCase, where the module builds
 * the use case.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository;
import com.norvevex.mcdonalds.location_usecases.address.GetAddressByPointUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesGetAddressByPointUseCaseFactory implements Factory<GetAddressByPointUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesGetAddressByPointUseCaseFactory(DeliveryUseCasesModule module, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    this.module = module;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public GetAddressByPointUseCase get() {
    // One geocoder lookup per call, followed by one module call.
    return providesGetAddressByPointUseCase(module, geocoderRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesGetAddressByPointUseCaseFactory create(DeliveryUseCasesModule module, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesGetAddressByPointUseCaseFactory(module, geocoderRepositoryProvider);
  }

  public static GetAddressByPointUseCase providesGetAddressByPointUseCase(DeliveryUseCasesModule instance, GeocoderRepository geocoderRepository) {
    // The module result must be non-null; otherwise NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesGetAddressByPointUseCase(geocoderRepository));
  }
}
