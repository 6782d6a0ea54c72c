/*
 * Yields ClearCatalogCacheUseCase objects built by the module's providesClearCatalogCacheUseCase
 * from a DeliveryRepository. The constructor only stores the module and the repository provider;
 * the repository is fetched and the module consulted later, on each get(). create mirrors the
 * constructor, and the static providesClearCatalogCacheUseCase is the path that get() and direct
 * callers share.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.torravio.data.delivery.DeliveryRepository;
import com.torravio.usecases.delivery.cache.ClearCatalogCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryUseCasesModule_ProvidesClearCatalogCacheUseCaseFactory implements Factory<ClearCatalogCacheUseCase> {
  private final DeliveryUseCasesModule module;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public DeliveryUseCasesModule_ProvidesClearCatalogCacheUseCaseFactory(
      DeliveryUseCasesModule module, Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.module = module;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public ClearCatalogCacheUseCase get() {
    return providesClearCatalogCacheUseCase(module, deliveryRepositoryProvider.get());
  }

  public static DeliveryUseCasesModule_ProvidesClearCatalogCacheUseCaseFactory create(
      DeliveryUseCasesModule module, Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new DeliveryUseCasesModule_ProvidesClearCatalogCacheUseCaseFactory(module, deliveryRepositoryProvider);
  }

  public static ClearCatalogCacheUseCase providesClearCatalogCacheUseCase(
      DeliveryUseCasesModule instance, DeliveryRepository deliveryRepository) {
    // A null use case from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesClearCatalogCacheUseCase(deliveryRepository));
  }
}
