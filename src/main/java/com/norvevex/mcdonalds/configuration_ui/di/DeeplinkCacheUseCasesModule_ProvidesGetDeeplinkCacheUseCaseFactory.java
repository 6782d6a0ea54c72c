/*
 * Builds GetDeeplinkCacheUseCase objects from a DeeplinkCacheRepository, delegating construction
 * to DeeplinkCacheUseCasesModule. The repository comes from the same provider type that the
 * set-side factory uses, so reads and writes go through whatever repository that provider returns.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.DeeplinkCacheRepository;
import com.norvevex.mcdonalds.configuration_usecases.deeplink.GetDeeplinkCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinkCacheUseCasesModule_ProvidesGetDeeplinkCacheUseCaseFactory implements Factory<GetDeeplinkCacheUseCase> {
  private final DeeplinkCacheUseCasesModule module;

  private final Provider<DeeplinkCacheRepository> deeplinkCacheRepositoryProvider;

  public DeeplinkCacheUseCasesModule_ProvidesGetDeeplinkCacheUseCaseFactory(
      DeeplinkCacheUseCasesModule module,
      Provider<DeeplinkCacheRepository> deeplinkCacheRepositoryProvider) {
    this.module = module;
    this.deeplinkCacheRepositoryProvider = deeplinkCacheRepositoryProvider;
  }

  @Override
  public GetDeeplinkCacheUseCase get() {
    // Resolving the repository here, per call, means this factory never holds one itself; any
    // sharing depends on the provider passed in.
    return providesGetDeeplinkCacheUseCase(module, deeplinkCacheRepositoryProvider.get());
  }

  public static DeeplinkCacheUseCasesModule_ProvidesGetDeeplinkCacheUseCaseFactory create(
      DeeplinkCacheUseCasesModule module,
      Provider<DeeplinkCacheRepository> deeplinkCacheRepositoryProvider) {
    return new DeeplinkCacheUseCasesModule_ProvidesGetDeeplinkCacheUseCaseFactory(module, deeplinkCacheRepositoryProvider);
  }

  public static GetDeeplinkCacheUseCase providesGetDeeplinkCacheUseCase(
      DeeplinkCacheUseCasesModule instance, DeeplinkCacheRepository deeplinkCacheRepository) {
    // Rejects a null return from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetDeeplinkCacheUseCase(deeplinkCacheRepository));
  }
}
