/*
 * Assembles RetrieveStickersUseCase objects from two dependencies, a StickersRespository and
 * Preferences, each held as its own provider. get() resolves both providers and passes them to
 * newInstance, which calls the two-argument constructor. create builds a factory from the two
 * providers.
 */
package com.torravio.mcdonalds.core.domain.usecase.stickers;

import com.torravio.mcdonalds.core.repository.StickersRespository;
import com.torravio.mcdonalds.core.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveStickersUseCase_Factory implements Factory<RetrieveStickersUseCase> {
  private final Provider<StickersRespository> stickersRespositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public RetrieveStickersUseCase_Factory(Provider<StickersRespository> stickersRespositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.stickersRespositoryProvider = stickersRespositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RetrieveStickersUseCase get() {
    // Both providers are resolved on every call, repository first and preferences second, matching
    // the constructor's parameter order.
    return newInstance(stickersRespositoryProvider.get(), preferencesProvider.get());
  }

  public static RetrieveStickersUseCase_Factory create(
      Provider<StickersRespository> stickersRespositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new RetrieveStickersUseCase_Factory(stickersRespositoryProvider, preferencesProvider);
  }

  /**
   * Argument order must match the use case constructor; swapping types here would not compile.
   */
  public static RetrieveStickersUseCase newInstance(StickersRespository stickersRespository,
      Preferences preferences) {
    return new RetrieveStickersUseCase(stickersRespository, preferences);
  }
}
