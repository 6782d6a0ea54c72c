/*
 * Dagger factory for EmitDeeplinkUseCase. Each get() asks repositoryProvider for a
 * DeeplinkRepository and hands it, with the held module, to the static
 * providesEmitDeeplinkUseCase, so every call goes back to the module. create() wraps a module and
 * provider. The static method can also be called directly when a repository is already in hand.
 */
package com.norvevex.mcdonalds.core_ui.di.usecases;

import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkRepository;
import com.norvevex.mcdonalds.core_usecases.EmitDeeplinkUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeeplinkProviderModuleUseCase_ProvidesEmitDeeplinkUseCaseFactory implements Factory<EmitDeeplinkUseCase> {
  private final DeeplinkProviderModuleUseCase module;

  private final Provider<DeeplinkRepository> repositoryProvider;

  public DeeplinkProviderModuleUseCase_ProvidesEmitDeeplinkUseCaseFactory(
      DeeplinkProviderModuleUseCase module, Provider<DeeplinkRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmitDeeplinkUseCase get() {
    return providesEmitDeeplinkUseCase(module, repositoryProvider.get());
  }

  public static DeeplinkProviderModuleUseCase_ProvidesEmitDeeplinkUseCaseFactory create(
      DeeplinkProviderModuleUseCase module, Provider<DeeplinkRepository> repositoryProvider) {
    return new DeeplinkProviderModuleUseCase_ProvidesEmitDeeplinkUseCaseFactory(module, repositoryProvider);
  }

  public static EmitDeeplinkUseCase providesEmitDeeplinkUseCase(
      DeeplinkProviderModuleUseCase instance, DeeplinkRepository repository) {
    // checkNotNullFromProvides throws if the module method returns null, so no caller of get()
    // ever receives a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesEmitDeeplinkUseCase(repository));
  }
}
