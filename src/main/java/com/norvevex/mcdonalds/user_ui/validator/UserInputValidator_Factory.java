/*
 * Supplies UserInputValidator objects for Dagger, taking a ConfigurationRepository and a
 * CoroutineContext through providers. create() wraps those providers into a factory, and get()
 * resolves them on each call and forwards the values to newInstance, which runs the constructor.
 */
package com.norvevex.mcdonalds.user_ui.validator;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class UserInputValidator_Factory implements Factory<UserInputValidator> {
  private final Provider<ConfigurationRepository> countryConfigurationRepositoryProvider;

  private final Provider<CoroutineContext> defaultCoroutineContextProvider;

  public UserInputValidator_Factory(
      Provider<ConfigurationRepository> countryConfigurationRepositoryProvider,
      Provider<CoroutineContext> defaultCoroutineContextProvider) {
    this.countryConfigurationRepositoryProvider = countryConfigurationRepositoryProvider;
    this.defaultCoroutineContextProvider = defaultCoroutineContextProvider;
  }

  @Override
  public UserInputValidator get() {
    // No instance is cached here, so each get() returns a new validator; any reuse depends on what
    // the two providers return.
    return newInstance(countryConfigurationRepositoryProvider.get(), defaultCoroutineContextProvider.get());
  }

  public static UserInputValidator_Factory create(
      Provider<ConfigurationRepository> countryConfigurationRepositoryProvider,
      Provider<CoroutineContext> defaultCoroutineContextProvider) {
    return new UserInputValidator_Factory(countryConfigurationRepositoryProvider, defaultCoroutineContextProvider);
  }

  /**
   * This accepts ready values instead of providers, so a validator can be built directly, outside
   * injection.
   */
  public static UserInputValidator newInstance(
      ConfigurationRepository countryConfigurationRepository, CoroutineContext defaultCoroutineContext) {
    return new UserInputValidator(countryConfigurationRepository, defaultCoroutineContext);
  }
}
