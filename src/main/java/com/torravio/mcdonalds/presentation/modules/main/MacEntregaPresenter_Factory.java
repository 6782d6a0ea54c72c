/*
 * Creates MacEntregaPresenter objects from a configuration use case, a user use case, preferences
 * and ConnectionUtils, each held as a provider. get() resolves the four providers from left to
 * right and forwards the results to newInstance(), which calls the presenter constructor with them
 * in the same order. The constructor and create() store the providers untouched, so no dependency
 * is built before the first get().
 */
package com.torravio.mcdonalds.presentation.modules.main;

import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase;
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.ConnectionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MacEntregaPresenter_Factory implements Factory<MacEntregaPresenter> {
  private final Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ConnectionUtils> connectionUtilsProvider;

  public MacEntregaPresenter_Factory(
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    this.retrieveConfigurationUseCaseProvider = retrieveConfigurationUseCaseProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public MacEntregaPresenter get() {
    // Each call makes a new presenter; a provider that throws ends the call before any presenter
    // exists, and the providers after it in the list are not asked.
    return newInstance(retrieveConfigurationUseCaseProvider.get(), retrieveUserUseCaseProvider.get(), preferencesProvider.get(), connectionUtilsProvider.get());
  }

  public static MacEntregaPresenter_Factory create(
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new MacEntregaPresenter_Factory(retrieveConfigurationUseCaseProvider, retrieveUserUseCaseProvider, preferencesProvider, connectionUtilsProvider);
  }

  /**
   * Direct path for callers that already hold all four dependencies; the providers are not
   * involved.
   */
  public static MacEntregaPresenter newInstance(
      RetrieveConfigurationUseCase retrieveConfigurationUseCase,
      RetrieveUserUseCase retrieveUserUseCase, Preferences preferences,
      ConnectionUtils connectionUtils) {
    return new MacEntregaPresenter(retrieveConfigurationUseCase, retrieveUserUseCase, preferences, connectionUtils);
  }
}
