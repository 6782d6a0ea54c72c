/*
 * Builds ShowPhoneVerificationUseCase objects for Dagger from four dependencies: a user
 * repository, a config repository, the current app version and preferences. The four providers are
 * stored when the factory is made. Each get() call asks every provider for a value and hands the
 * results to newInstance, which runs the use case constructor. The factory keeps no use case
 * between calls, so each get() returns a newly constructed object.
 */
package com.torravio.mcdonalds.core.domain.usecase.home;

import com.torravio.mcdonalds.core.domain.usecase.configuration.CurrentVersionApp;
import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.repository.UserRepository;
import com.torravio.mcdonalds.core.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowPhoneVerificationUseCase_Factory implements Factory<ShowPhoneVerificationUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CurrentVersionApp> currentVersionAppProvider;

  private final Provider<Preferences> preferencesProvider;

  public ShowPhoneVerificationUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CurrentVersionApp> currentVersionAppProvider,
      Provider<Preferences> preferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.currentVersionAppProvider = currentVersionAppProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShowPhoneVerificationUseCase get() {
    // Java evaluates the arguments left to right, so the providers are called in
    // constructor-parameter order. If any provider throws, the exception propagates and no use
    // case is built.
    return newInstance(userRepositoryProvider.get(), configRepositoryProvider.get(), currentVersionAppProvider.get(), preferencesProvider.get());
  }

  /**
   * Static route to the same constructor. Callers get a factory without naming the constructor,
   * and the result works the same either way.
   */
  public static ShowPhoneVerificationUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CurrentVersionApp> currentVersionAppProvider,
      Provider<Preferences> preferencesProvider) {
    return new ShowPhoneVerificationUseCase_Factory(userRepositoryProvider, configRepositoryProvider, currentVersionAppProvider, preferencesProvider);
  }

  /**
   * Builds directly from values the caller already holds, skipping the providers. get() also goes
   * through this method, so both paths construct the use case the same way.
   */
  public static ShowPhoneVerificationUseCase newInstance(UserRepository userRepository, ConfigRepository configRepository, CurrentVersionApp currentVersionApp, Preferences preferences) {
    return new ShowPhoneVerificationUseCase(userRepository, configRepository, currentVersionApp, preferences);
  }
}
