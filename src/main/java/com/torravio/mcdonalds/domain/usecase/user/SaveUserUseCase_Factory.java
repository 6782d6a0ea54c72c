/*
 * Builds SaveUserUseCase objects for Dagger from providers of a user repository, a config
 * repository and the settings Preferences. All three are held in final fields and resolved only
 * inside get(), so a failure in any of them surfaces when a use case is requested, not when the
 * factory is created.
 */
package com.torravio.mcdonalds.domain.usecase.user;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserUseCase_Factory implements Factory<SaveUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public SaveUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Reads the user, config and preferences providers left to right and passes the results to a new
   * use case on each call.
   */
  @Override
  public SaveUserUseCase get() {
    return new SaveUserUseCase(userRepositoryProvider.get(), configRepositoryProvider.get(), preferencesProvider.get());
  }

  public static SaveUserUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new SaveUserUseCase_Factory(userRepositoryProvider, configRepositoryProvider, preferencesProvider);
  }

  /**
   * Same construction without providers.
   */
  public static SaveUserUseCase newInstance(UserRepository userRepository,
      ConfigRepository configRepository, Preferences preferences) {
    return new SaveUserUseCase(userRepository, configRepository, preferences);
  }
}
