/*
 * Creates OpenNotificationSettingsUseCase from a SystemSettingsRepository through
 * DialogModule.provideOpenNotificationSettingsUseCase. get() asks the repository provider for an
 * instance on each call. The static method then invokes the module and checks the result for null.
 */
package com.torravio.mcdonaldsbr.di.activity;

import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository;
import com.torravio.usecases.system.OpenNotificationSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DialogModule.provideOpenNotificationSettingsUseCase.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogModule_ProvideOpenNotificationSettingsUseCaseFactory implements Factory<OpenNotificationSettingsUseCase> {
  private final DialogModule module;

  // Resolved in get(), not at construction, so the repository binding is only consulted when a use
  // case is actually requested.
  private final Provider<SystemSettingsRepository> systemSettingsRepositoryProvider;

  public DialogModule_ProvideOpenNotificationSettingsUseCaseFactory(DialogModule module, Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    this.module = module;
    this.systemSettingsRepositoryProvider = systemSettingsRepositoryProvider;
  }

  @Override
  public OpenNotificationSettingsUseCase get() {
    return provideOpenNotificationSettingsUseCase(module, systemSettingsRepositoryProvider.get());
  }

  public static DialogModule_ProvideOpenNotificationSettingsUseCaseFactory create(DialogModule module, Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    return new DialogModule_ProvideOpenNotificationSettingsUseCaseFactory(module, systemSettingsRepositoryProvider);
  }

  public static OpenNotificationSettingsUseCase provideOpenNotificationSettingsUseCase(DialogModule instance, SystemSettingsRepository systemSettingsRepository) {
    // The binding is unscoped in DialogModule, so every call returns a fresh use case. A null from
    // the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenNotificationSettingsUseCase(systemSettingsRepository));
  }
}
