package com.torravio.mcdonaldsbr.di.activity;

import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository;
import com.torravio.usecases.system.OpenNotificationSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemModule_ProvideOpenNotificationSettingsUseCaseFactory implements Factory<OpenNotificationSettingsUseCase> {
  private final SystemModule module;

  private final Provider<SystemSettingsRepository> systemSettingsRepositoryProvider;

  public SystemModule_ProvideOpenNotificationSettingsUseCaseFactory(SystemModule module, Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    this.module = module;
    this.systemSettingsRepositoryProvider = systemSettingsRepositoryProvider;
  }

  @Override
  public OpenNotificationSettingsUseCase get() {
    return provideOpenNotificationSettingsUseCase(module, systemSettingsRepositoryProvider.get());
  }

  public static SystemModule_ProvideOpenNotificationSettingsUseCaseFactory create(SystemModule module, Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    return new SystemModule_ProvideOpenNotificationSettingsUseCaseFactory(module, systemSettingsRepositoryProvider);
  }

  public static OpenNotificationSettingsUseCase provideOpenNotificationSettingsUseCase(SystemModule instance, SystemSettingsRepository systemSettingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenNotificationSettingsUseCase(systemSettingsRepository));
  }
}
