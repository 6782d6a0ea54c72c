/*
 * Supplies SanitizeColombiaAddressUseCase to Dagger from a DeliveryUseCasesModule and a
 * GeocoderRepository Provider. get() resolves the repository and forwards it to
 * providesSanitizeColombiaAddressUseCase, and the result is null-checked.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository;
import com.norvevex.mcdonalds.location_usecases.lookup.SanitizeColombiaAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesSanitizeColombiaAddressUseCaseFactory implements Factory<SanitizeColombiaAddressUseCase> {
  private final DeliveryUseCasesModule module;

  /**
   * Only read in get(), so the repository is not resolved while the factory is being created.
   */
  private final Provider<GeocoderRepository> geocoderRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesSanitizeColombiaAddressUseCaseFactory(DeliveryUseCasesModule module, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    this.module = module;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public SanitizeColombiaAddressUseCase get() {
    // Each call asks the provider and the module again; the factory holds no instance between
    // calls.
    return providesSanitizeColombiaAddressUseCase(module, geocoderRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesSanitizeColombiaAddressUseCaseFactory create(DeliveryUseCasesModule module, Provider<GeocoderRepository> geocoderRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesSanitizeColombiaAddressUseCaseFactory(module, geocoderRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static SanitizeColombiaAddressUseCase providesSanitizeColombiaAddressUseCase(DeliveryUseCasesModule instance, GeocoderRepository geocoderRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSanitizeColombiaAddressUseCase(geocoderRepository));
  }
}
