/*
 * Supplies ShowRateDialogUseCase objects from four providers: a config repository, Preferences, a
 * user repository and a CurrentVersionApp source. The constructor and create() keep the providers
 * without calling them, get() resolves all four in constructor order on each call, and
 * newInstance() builds the use case directly from ready values.
 */
package com.torravio.mcdonalds.domain.usecase.home;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.UserRepository;
import com.torravio.mcdonalds.domain.usecase.configuration.CurrentVersionApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowRateDialogUseCase_Factory implements Factory<ShowRateDialogUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CurrentVersionApp> currentVersionAppProvider;

  public ShowRateDialogUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentVersionApp> currentVersionAppProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.currentVersionAppProvider = currentVersionAppProvider;
  }

  /**
   * Providers are asked left to right: config, preferences, user, then version. If an earlier
   * lookup throws, the later providers are not called and no use case is returned. A new instance
   * is built on every call.
   */
  @Override
  public ShowRateDialogUseCase get() {
    return new ShowRateDialogUseCase(configRepositoryProvider.get(), preferencesProvider.get(), userRepositoryProvider.get(), currentVersionAppProvider.get());
  }

  /**
   * Equivalent to the public constructor. Parameter order must stay config, preferences, user,
   * version so that each provider lands in its matching field.
   */
  public static ShowRateDialogUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider, Provider<Preferences> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentVersionApp> currentVersionAppProvider) {
    return new ShowRateDialogUseCase_Factory(configRepositoryProvider, preferencesProvider, userRepositoryProvider, currentVersionAppProvider);
  }

  /**
   * Lets callers build the use case without providers, using the same argument order that get()
   * uses.
   */
  public static ShowRateDialogUseCase newInstance(ConfigRepository configRepository,
      Preferences preferences, UserRepository userRepository,
      CurrentVersionApp currentVersionApp) {
    return new ShowRateDialogUseCase(configRepository, preferences, userRepository, currentVersionApp);
  }
}
