/*
 * Supplies LoginUseCase objects from providers for the login repository, the config repository and
 * Preferences. The factory holds the providers, resolves all three each time get() is called and
 * passes them in constructor order, while create() and newInstance() give provider-based and
 * value-based ways to reach the same constructor.
 */
package com.torravio.mcdonalds.domain.usecase.login;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public LoginUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call resolves login, then config, then preferences, and returns a new LoginUseCase. The
   * factory keeps no instance between calls.
   */
  @Override
  public LoginUseCase get() {
    return new LoginUseCase(loginRepositoryProvider.get(), configRepositoryProvider.get(), preferencesProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new LoginUseCase_Factory(loginRepositoryProvider, configRepositoryProvider, preferencesProvider);
  }

  /**
   * Uses the caller's three dependencies as they are, with no provider lookup, in the same order
   * get() passes them.
   */
  public static LoginUseCase newInstance(LoginRepository loginRepository,
      ConfigRepository configRepository, Preferences preferences) {
    return new LoginUseCase(loginRepository, configRepository, preferences);
  }
}
