/*
 * Supplies SavePrivilegeTokenUseCase objects by asking the held provider for a ConfigRepository
 * and handing it to the use case constructor. get() routes through newInstance, so every call
 * queries the provider again and returns a new use case.
 */
package com.torravio.mcdonalds.core.domain.usecase.configuration;

import com.torravio.mcdonalds.core.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePrivilegeTokenUseCase_Factory implements Factory<SavePrivilegeTokenUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public SavePrivilegeTokenUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SavePrivilegeTokenUseCase get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static SavePrivilegeTokenUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SavePrivilegeTokenUseCase_Factory(configRepositoryProvider);
  }

  /**
   * Usable on its own when a ConfigRepository is already at hand and no provider is involved.
   */
  public static SavePrivilegeTokenUseCase newInstance(ConfigRepository configRepository) {
    return new SavePrivilegeTokenUseCase(configRepository);
  }
}
