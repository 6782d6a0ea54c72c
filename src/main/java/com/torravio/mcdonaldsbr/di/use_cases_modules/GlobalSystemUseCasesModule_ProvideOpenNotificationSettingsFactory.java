/*
 * Hands out an OpenNotificationSettingsUseCase that GlobalSystemUseCasesModule builds from a
 * SystemSettingsRepository. The constructor or create() stores the module and the repository
 * provider. get() resolves the repository and routes it through the static
 * provideOpenNotificationSettings, which can also be called directly with ready instances.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository;
import com.norvevex.mcdonalds.system_usecases.OpenNotificationSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalSystemUseCasesModule_ProvideOpenNotificationSettingsFactory implements Factory<OpenNotificationSettingsUseCase> {
  private final GlobalSystemUseCasesModule module;

  // Stored unresolved and not null-checked, so a null provider only fails once get() runs.
  private final Provider<SystemSettingsRepository> systemSettingsRepositoryProvider;

  public GlobalSystemUseCasesModule_ProvideOpenNotificationSettingsFactory(
      GlobalSystemUseCasesModule module,
      Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    this.module = module;
    this.systemSettingsRepositoryProvider = systemSettingsRepositoryProvider;
  }

  @Override
  public OpenNotificationSettingsUseCase get() {
    return provideOpenNotificationSettings(module, systemSettingsRepositoryProvider.get());
  }

  // Static alternative to the constructor, with the same arguments in the same order.
  public static GlobalSystemUseCasesModule_ProvideOpenNotificationSettingsFactory create(
      GlobalSystemUseCasesModule module,
      Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    return new GlobalSystemUseCasesModule_ProvideOpenNotificationSettingsFactory(module, systemSettingsRepositoryProvider);
  }

  public static OpenNotificationSettingsUseCase provideOpenNotificationSettings(
      GlobalSystemUseCasesModule instance, SystemSettingsRepository systemSettingsRepository) {
    // A null return from the module becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenNotificationSettings(systemSettingsRepository));
  }
}
