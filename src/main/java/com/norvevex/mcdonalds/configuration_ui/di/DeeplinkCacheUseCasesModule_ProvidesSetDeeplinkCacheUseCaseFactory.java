/*
 * Builds SetDeeplinkCacheUseCase objects the same way the get-side factory builds its use case:
 * DeeplinkCacheUseCasesModule receives a DeeplinkCacheRepository obtained from a provider. Both
 * the instance path and the static path end in the same module call.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.DeeplinkCacheRepository;
import com.norvevex.mcdonalds.configuration_usecases.deeplink.SetDeeplinkCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinkCacheUseCasesModule_ProvidesSetDeeplinkCacheUseCaseFactory implements Factory<SetDeeplinkCacheUseCase> {
  private final DeeplinkCacheUseCasesModule module;

  private final Provider<DeeplinkCacheRepository> deeplinkCacheRepositoryProvider;

  public DeeplinkCacheUseCasesModule_ProvidesSetDeeplinkCacheUseCaseFactory(
      DeeplinkCacheUseCasesModule module,
      Provider<DeeplinkCacheRepository> deeplinkCacheRepositoryProvider) {
    this.module = module;
    this.deeplinkCacheRepositoryProvider = deeplinkCacheRepositoryProvider;
  }

  @Override
  public SetDeeplinkCacheUseCase get() {
    // Every get() pulls a repository from the provider and asks the module for a fresh use case;
    // nothing is cached in this factory.
    return providesSetDeeplinkCacheUseCase(module, deeplinkCacheRepositoryProvider.get());
  }

  public static DeeplinkCacheUseCasesModule_ProvidesSetDeeplinkCacheUseCaseFactory create(
      DeeplinkCacheUseCasesModule module,
      Provider<DeeplinkCacheRepository> deeplinkCacheRepositoryProvider) {
    return new DeeplinkCacheUseCasesModule_ProvidesSetDeeplinkCacheUseCaseFactory(module, deeplinkCacheRepositoryProvider);
  }

  public static SetDeeplinkCacheUseCase providesSetDeeplinkCacheUseCase(
      DeeplinkCacheUseCasesModule instance, DeeplinkCacheRepository deeplinkCacheRepository) {
    // If the module method returns null, a NullPointerException is thrown instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesSetDeeplinkCacheUseCase(deeplinkCacheRepository));
  }
}
