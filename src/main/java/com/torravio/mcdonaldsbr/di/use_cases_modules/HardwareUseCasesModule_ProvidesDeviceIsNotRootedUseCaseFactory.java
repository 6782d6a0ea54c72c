/*
 * Supplies a DeviceIsRootedUseCase by passing a HardwareRepository to the module's
 * providesDeviceIsNotRootedUseCase. The factory keeps only the module and the repository provider.
 * Each get() resolves the repository and runs the static provider method, which null-checks the
 * module's result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.system_data.hardware.HardwareRepository;
import com.norvevex.mcdonalds.system_usecases.DeviceIsRootedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HardwareUseCasesModule_ProvidesDeviceIsNotRootedUseCaseFactory implements Factory<DeviceIsRootedUseCase> {
  private final HardwareUseCasesModule module;

  // Neither this nor module is checked for null when stored.
  private final Provider<HardwareRepository> hardwareRepositoryProvider;

  public HardwareUseCasesModule_ProvidesDeviceIsNotRootedUseCaseFactory(
      HardwareUseCasesModule module,
      Provider<HardwareRepository> hardwareRepositoryProvider) {
    this.module = module;
    this.hardwareRepositoryProvider = hardwareRepositoryProvider;
  }

  @Override
  public DeviceIsRootedUseCase get() {
    // The repository is obtained fresh from its provider on each call.
    return providesDeviceIsNotRootedUseCase(module, hardwareRepositoryProvider.get());
  }

  public static HardwareUseCasesModule_ProvidesDeviceIsNotRootedUseCaseFactory create(
      HardwareUseCasesModule module,
      Provider<HardwareRepository> hardwareRepositoryProvider) {
    return new HardwareUseCasesModule_ProvidesDeviceIsNotRootedUseCaseFactory(module, hardwareRepositoryProvider);
  }

  public static DeviceIsRootedUseCase providesDeviceIsNotRootedUseCase(
      HardwareUseCasesModule instance, HardwareRepository hardwareRepository) {
    // Fails with NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceIsNotRootedUseCase(hardwareRepository));
  }
}
