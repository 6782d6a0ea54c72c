/*
 * Supplies SavePrivilegeTokenUseCase objects for Dagger from one ConfigRepository provider. The
 * provider stays unresolved until get, which builds a new use case on every call. create is a
 * static alias for the constructor, and newInstance builds from a ready repository.
 */
package com.torravio.mcdonalds.domain.usecase.configuration;

import com.torravio.mcdonalds.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePrivilegeTokenUseCase_Factory
    implements Factory<SavePrivilegeTokenUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public SavePrivilegeTokenUseCase_Factory(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SavePrivilegeTokenUseCase get() {
    return new SavePrivilegeTokenUseCase(configRepositoryProvider.get());
  }

  /**
   * This static entry point is equivalent to calling the public constructor with the same
   * provider.
   */
  public static SavePrivilegeTokenUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SavePrivilegeTokenUseCase_Factory(configRepositoryProvider);
  }

  public static SavePrivilegeTokenUseCase newInstance(ConfigRepository configRepository) {
    return new SavePrivilegeTokenUseCase(configRepository);
  }
}
