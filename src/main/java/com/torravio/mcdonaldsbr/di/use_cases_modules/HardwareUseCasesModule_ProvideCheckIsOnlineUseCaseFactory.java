/*
 * Builds a CheckOnlineUseCase for Dagger from HardwareUseCasesModule and a HardwareRepository
 * provider. get() fetches the repository and delegates to the static provideCheckIsOnlineUseCase,
 * which calls the module and rejects a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.system_data.hardware.HardwareRepository;
import com.norvevex.mcdonalds.system_usecases.CheckOnlineUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HardwareUseCasesModule_ProvideCheckIsOnlineUseCaseFactory implements Factory<CheckOnlineUseCase> {
  private final HardwareUseCasesModule module;

  // Queried on every get(), never at construction.
  private final Provider<HardwareRepository> hardwareRepositoryProvider;

  public HardwareUseCasesModule_ProvideCheckIsOnlineUseCaseFactory(HardwareUseCasesModule module,
      Provider<HardwareRepository> hardwareRepositoryProvider) {
    this.module = module;
    this.hardwareRepositoryProvider = hardwareRepositoryProvider;
  }

  @Override
  public CheckOnlineUseCase get() {
    // Nothing is memoised here, so repeated calls invoke the module method each time.
    return provideCheckIsOnlineUseCase(module, hardwareRepositoryProvider.get());
  }

  public static HardwareUseCasesModule_ProvideCheckIsOnlineUseCaseFactory create(
      HardwareUseCasesModule module, Provider<HardwareRepository> hardwareRepositoryProvider) {
    return new HardwareUseCasesModule_ProvideCheckIsOnlineUseCaseFactory(module, hardwareRepositoryProvider);
  }

  public static CheckOnlineUseCase provideCheckIsOnlineUseCase(HardwareUseCasesModule instance,
      HardwareRepository hardwareRepository) {
    // Callers that already hold a HardwareRepository can use this static path without a Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckIsOnlineUseCase(hardwareRepository));
  }
}
