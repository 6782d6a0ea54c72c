/*
 * Supplies a GetDeviceIdUseCase to the Dagger graph. On each get() it pulls a
 * SystemSettingsRepository from its provider and hands it to the module's
 * providesGetDeviceIdUseCase, rejecting a null result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository;
import com.norvevex.mcdonalds.system_usecases.GetDeviceIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareUseCasesModule_ProvidesGetDeviceIdUseCaseFactory implements Factory<GetDeviceIdUseCase> {
  private final HardwareUseCasesModule module;

  private final Provider<SystemSettingsRepository> systemSettingsRepositoryProvider;

  public HardwareUseCasesModule_ProvidesGetDeviceIdUseCaseFactory(HardwareUseCasesModule module,
      Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    this.module = module;
    this.systemSettingsRepositoryProvider = systemSettingsRepositoryProvider;
  }

  @Override
  public GetDeviceIdUseCase get() {
    // No result is cached here, so every call resolves the repository provider again and asks the
    // module for a use case.
    return providesGetDeviceIdUseCase(module, systemSettingsRepositoryProvider.get());
  }

  public static HardwareUseCasesModule_ProvidesGetDeviceIdUseCaseFactory create(
      HardwareUseCasesModule module,
      Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    return new HardwareUseCasesModule_ProvidesGetDeviceIdUseCaseFactory(module, systemSettingsRepositoryProvider);
  }

  public static GetDeviceIdUseCase providesGetDeviceIdUseCase(HardwareUseCasesModule instance,
      SystemSettingsRepository systemSettingsRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // the code that depends on this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesGetDeviceIdUseCase(systemSettingsRepository));
  }
}
