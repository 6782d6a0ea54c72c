/*
 * Provides SanitizeAddressUseCase objects to Dagger: get() takes a GeocoderRepository from its
 * Provider and passes it to DeliveryUseCasesModule.providesSanitizeAddressUseCase, returning the
 * result only if it is not null.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository;
import com.norvevex.mcdonalds.location_usecases.address.SanitizeAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesSanitizeAddressUseCaseFactory implements Factory<SanitizeAddressUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesSanitizeAddressUseCaseFactory(DeliveryUseCasesModule module, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    this.module = module;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public SanitizeAddressUseCase get() {
    // No caching happens here; each call goes back to both the provider and the module.
    return providesSanitizeAddressUseCase(module, geocoderRepositoryProvider.get());
  }

  /**
   * create adds nothing beyond the constructor.
   */
  public static DeliveryUseCasesModule_ProvidesSanitizeAddressUseCaseFactory create(DeliveryUseCasesModule module, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesSanitizeAddressUseCaseFactory(module, geocoderRepositoryProvider);
  }

  /**
   * Lets code that already holds a GeocoderRepository build the use case directly; a null module
   * result throws NullPointerException.
   */
  public static SanitizeAddressUseCase providesSanitizeAddressUseCase(DeliveryUseCasesModule instance, GeocoderRepository geocoderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSanitizeAddressUseCase(geocoderRepository));
  }
}
