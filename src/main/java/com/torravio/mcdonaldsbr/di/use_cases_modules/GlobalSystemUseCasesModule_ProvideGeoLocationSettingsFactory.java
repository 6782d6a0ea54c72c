/*
 * Supplies an OpenGeolocationSettingsUseCase to Dagger's object graph by delegating to
 * GlobalSystemUseCasesModule. The graph hands in the module and a provider for
 * SystemSettingsRepository. Each get() pulls the repository, passes it to the module's method and
 * null-checks the result.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository;
import com.norvevex.mcdonalds.system_usecases.OpenGeolocationSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no cached result, so each get() asks the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalSystemUseCasesModule_ProvideGeoLocationSettingsFactory implements Factory<OpenGeolocationSettingsUseCase> {
  private final GlobalSystemUseCasesModule module;

  private final Provider<SystemSettingsRepository> systemSettingsRepositoryProvider;

  public GlobalSystemUseCasesModule_ProvideGeoLocationSettingsFactory(
      GlobalSystemUseCasesModule module,
      Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    this.module = module;
    this.systemSettingsRepositoryProvider = systemSettingsRepositoryProvider;
  }

  @Override
  public OpenGeolocationSettingsUseCase get() {
    // Resolves the repository at call time rather than at construction, so the provider's own
    // scoping decides whether it is shared.
    return provideGeoLocationSettings(module, systemSettingsRepositoryProvider.get());
  }

  public static GlobalSystemUseCasesModule_ProvideGeoLocationSettingsFactory create(
      GlobalSystemUseCasesModule module,
      Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    return new GlobalSystemUseCasesModule_ProvideGeoLocationSettingsFactory(module, systemSettingsRepositoryProvider);
  }

  public static OpenGeolocationSettingsUseCase provideGeoLocationSettings(
      GlobalSystemUseCasesModule instance, SystemSettingsRepository systemSettingsRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationSettings(systemSettingsRepository));
  }
}
