/*
 * Builds the country-setting use case for injection by handing four dependencies to the module's
 * providesSetCountryUseCase. The factory keeps the module and four providers, and each get() pulls
 * a fresh value from every provider. Nothing is cached here, so whether the use case or its
 * repositories are shared depends only on the scopes of the providers passed in. Callers that
 * already hold the dependencies can use the static providesSetCountryUseCase and skip the
 * providers.
 */
package com.norvevex.mcdonalds.user_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.user.SetCountryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesSetCountryUseCaseFactory implements Factory<SetCountryUseCase> {
  /**
   * The module whose method actually constructs the use case; get() calls a method on it, so it
   * must not be null.
   */
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds an AuthRepository provider despite its name; its value becomes the module method's
   * second argument.
   */
  private final Provider<AuthRepository> databaseRepositoryProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UserUseCasesModule_ProvidesSetCountryUseCaseFactory(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<AuthRepository> databaseRepositoryProvider, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SetCountryUseCase get() {
    // Every provider is asked again on each call, so each get() may return a new use case.
    return providesSetCountryUseCase(module, userRepositoryProvider.get(), databaseRepositoryProvider.get(), preferencesHandlerProvider.get(), configurationRepositoryProvider.get());
  }

  public static UserUseCasesModule_ProvidesSetCountryUseCaseFactory create(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<AuthRepository> databaseRepositoryProvider, Provider<PreferencesHandler> preferencesHandlerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new UserUseCasesModule_ProvidesSetCountryUseCaseFactory(module, userRepositoryProvider, databaseRepositoryProvider, preferencesHandlerProvider, configurationRepositoryProvider);
  }

  public static SetCountryUseCase providesSetCountryUseCase(UserUseCasesModule instance, UserRepository userRepository, AuthRepository databaseRepository, PreferencesHandler preferencesHandler, ConfigurationRepository configurationRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSetCountryUseCase(userRepository, databaseRepository, preferencesHandler, configurationRepository));
  }
}
