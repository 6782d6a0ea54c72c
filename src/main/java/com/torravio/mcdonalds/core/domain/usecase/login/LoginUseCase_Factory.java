/*
 * Builds LoginUseCase instances for Dagger from three Providers held in fields. get pulls one
 * value from each provider, in the order login repository, config repository, preferences, and
 * passes them to newInstance. newInstance calls the LoginUseCase constructor, so every get call
 * creates a new object. create is a static alternative to the constructor, and newInstance can be
 * called directly with ready-made dependencies when no providers are involved.
 */
package com.torravio.mcdonalds.core.domain.usecase.login;

import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.repository.LoginRepository;
import com.torravio.mcdonalds.core.settings.Preferences;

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

  @Override
  public LoginUseCase get() {
    // Each provider is asked anew on every call, so whether instances share dependencies is
    // decided by the providers, not here.
    return newInstance(loginRepositoryProvider.get(), configRepositoryProvider.get(), preferencesProvider.get());
  }

  public static LoginUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new LoginUseCase_Factory(loginRepositoryProvider, configRepositoryProvider, preferencesProvider);
  }

  public static LoginUseCase newInstance(LoginRepository loginRepository,
      ConfigRepository configRepository, Preferences preferences) {
    return new LoginUseCase(loginRepository, configRepository, preferences);
  }
}
