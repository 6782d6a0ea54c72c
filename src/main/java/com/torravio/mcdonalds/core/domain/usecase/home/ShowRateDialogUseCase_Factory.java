/*
 * Produces ShowRateDialogUseCase objects for Dagger from four providers: configuration,
 * preferences, the core user repository and a CurrentVersionApp. get() resolves them in that order
 * and passes them to the static newInstance, creating a new use case on every call.
 */
package com.torravio.mcdonalds.core.domain.usecase.home;

import com.torravio.mcdonalds.core.domain.usecase.configuration.CurrentVersionApp;
import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.repository.UserRepository;
import com.torravio.mcdonalds.core.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ShowRateDialogUseCase_Factory implements Factory<ShowRateDialogUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // CurrentVersionApp is the only dependency here taken from the configuration use case package
  // rather than from a repository or settings class.
  private final Provider<CurrentVersionApp> currentAppVersionProvider;

  public ShowRateDialogUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentVersionApp> currentAppVersionProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.currentAppVersionProvider = currentAppVersionProvider;
  }

  @Override
  public ShowRateDialogUseCase get() {
    // Resolution runs left to right. A failure in one provider stops the rest, and no use case is
    // returned.
    return newInstance(configRepositoryProvider.get(), preferencesProvider.get(), userRepositoryProvider.get(), currentAppVersionProvider.get());
  }

  public static ShowRateDialogUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CurrentVersionApp> currentAppVersionProvider) {
    return new ShowRateDialogUseCase_Factory(configRepositoryProvider, preferencesProvider, userRepositoryProvider, currentAppVersionProvider);
  }

  // Direct construction path for callers that already hold all four dependencies.
  public static ShowRateDialogUseCase newInstance(ConfigRepository configRepository,
      Preferences preferences, UserRepository userRepository,
      CurrentVersionApp currentAppVersion) {
    return new ShowRateDialogUseCase(configRepository, preferences, userRepository, currentAppVersion);
  }
}
