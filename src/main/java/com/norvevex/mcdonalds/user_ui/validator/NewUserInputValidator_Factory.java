/*
 * Builds NewUserInputValidator objects for Dagger from two providers, one supplying a
 * ConfigurationRepository and one a CoroutineContext. Each get() call reads both providers and
 * passes their values to newInstance, which calls the constructor directly, while create() only
 * wraps the providers in a factory.
 */
package com.norvevex.mcdonalds.user_ui.validator;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class NewUserInputValidator_Factory implements Factory<NewUserInputValidator> {
  private final Provider<ConfigurationRepository> countryConfigurationRepositoryProvider;

  private final Provider<CoroutineContext> defaultCoroutineContextProvider;

  public NewUserInputValidator_Factory(
      Provider<ConfigurationRepository> countryConfigurationRepositoryProvider,
      Provider<CoroutineContext> defaultCoroutineContextProvider) {
    this.countryConfigurationRepositoryProvider = countryConfigurationRepositoryProvider;
    this.defaultCoroutineContextProvider = defaultCoroutineContextProvider;
  }

  @Override
  public NewUserInputValidator get() {
    // Every call builds a fresh validator, and the providers are read at this moment rather than
    // when the factory is built. The repository is fetched first and the context second, in
    // constructor parameter order.
    return newInstance(countryConfigurationRepositoryProvider.get(), defaultCoroutineContextProvider.get());
  }

  public static NewUserInputValidator_Factory create(
      Provider<ConfigurationRepository> countryConfigurationRepositoryProvider,
      Provider<CoroutineContext> defaultCoroutineContextProvider) {
    return new NewUserInputValidator_Factory(countryConfigurationRepositoryProvider, defaultCoroutineContextProvider);
  }

  /**
   * This bypasses the providers, so code already holding concrete values can build a validator
   * without a Dagger graph.
   */
  public static NewUserInputValidator newInstance(
      ConfigurationRepository countryConfigurationRepository, CoroutineContext defaultCoroutineContext) {
    return new NewUserInputValidator(countryConfigurationRepository, defaultCoroutineContext);
  }
}
