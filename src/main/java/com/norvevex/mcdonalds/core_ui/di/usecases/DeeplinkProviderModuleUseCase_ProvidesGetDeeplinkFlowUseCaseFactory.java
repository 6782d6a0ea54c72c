/*
 * Dagger factory for GetDeeplinkFlowUseCase, built the same way as the emit factory beside it and
 * fed by the same kind of DeeplinkRepository provider. get() resolves a repository on every call
 * and passes it, with the held module, to the static providesGetDeeplinkFlowUseCase. No instance
 * is kept between calls, so any reuse has to come from the module or the repository provider.
 */
package com.norvevex.mcdonalds.core_ui.di.usecases;

import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkRepository;
import com.norvevex.mcdonalds.core_usecases.GetDeeplinkFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinkProviderModuleUseCase_ProvidesGetDeeplinkFlowUseCaseFactory implements Factory<GetDeeplinkFlowUseCase> {
  private final DeeplinkProviderModuleUseCase module;

  private final Provider<DeeplinkRepository> repositoryProvider;

  public DeeplinkProviderModuleUseCase_ProvidesGetDeeplinkFlowUseCaseFactory(
      DeeplinkProviderModuleUseCase module, Provider<DeeplinkRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeeplinkFlowUseCase get() {
    return providesGetDeeplinkFlowUseCase(module, repositoryProvider.get());
  }

  public static DeeplinkProviderModuleUseCase_ProvidesGetDeeplinkFlowUseCaseFactory create(
      DeeplinkProviderModuleUseCase module, Provider<DeeplinkRepository> repositoryProvider) {
    return new DeeplinkProviderModuleUseCase_ProvidesGetDeeplinkFlowUseCaseFactory(module, repositoryProvider);
  }

  public static GetDeeplinkFlowUseCase providesGetDeeplinkFlowUseCase(
      DeeplinkProviderModuleUseCase instance, DeeplinkRepository repository) {
    // A null return from the module method is turned into an exception here rather than being
    // handed on to whoever injects the use case.
    return Preconditions.checkNotNullFromProvides(instance.providesGetDeeplinkFlowUseCase(repository));
  }
}
