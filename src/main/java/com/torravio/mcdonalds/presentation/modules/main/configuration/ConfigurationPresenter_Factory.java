/*
 * Dagger factory for ConfigurationPresenter, which takes eight collaborators: user saving, logout,
 * preferences, a SalesForceManager, the country list, user retrieval, country configuration and
 * client token retrieval. The container passes one Provider per collaborator to create, keeps the
 * factory, and calls get whenever a presenter is requested. get resolves every provider and hands
 * the results to newInstance, the only place here that calls the presenter constructor. Argument
 * order must match that constructor, so adding or reordering a dependency means changing the
 * constructor, create, get and newInstance together.
 */
package com.torravio.mcdonalds.presentation.modules.main.configuration;

import com.torravio.mcdonalds.core.domain.usecase.profile.LogoutUseCase;
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;
import com.torravio.usecases.configuration.GetCountryListUseCase;
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase;
import com.torravio.usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationPresenter_Factory implements Factory<ConfigurationPresenter> {
  /**
   * Holds a provider rather than an instance, so each lookup waits until get runs.
   */
  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SalesForceManager> salesForceManagerProvider;

  private final Provider<GetCountryListUseCase> getCountryListUseCaseProvider;

  /**
   * Named getUserUseCaseProvider but typed RetrieveUserUseCase; its sixth position, not its name,
   * decides where it lands in the presenter constructor.
   */
  private final Provider<RetrieveUserUseCase> getUserUseCaseProvider;

  private final Provider<RetrieveCountryConfigurationUseCase>
      retrieveCountryConfigurationUseCaseProvider;

  private final Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider;

  /**
   * Stores the eight providers without calling them, so building the factory constructs no use
   * case.
   */
  public ConfigurationPresenter_Factory(Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<Preferences> preferencesProvider,
      Provider<SalesForceManager> salesForceManagerProvider,
      Provider<GetCountryListUseCase> getCountryListUseCaseProvider,
      Provider<RetrieveUserUseCase> getUserUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider) {
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.salesForceManagerProvider = salesForceManagerProvider;
    this.getCountryListUseCaseProvider = getCountryListUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.retrieveCountryConfigurationUseCaseProvider =
        retrieveCountryConfigurationUseCaseProvider;
    this.retrieveAndSaveClientTokenProvider = retrieveAndSaveClientTokenProvider;
  }

  @Override
  public ConfigurationPresenter get() {
    // Java evaluates these arguments left to right, so providers are resolved in declaration
    // order; a provider that throws stops the rest and no presenter is built. Each successful call
    // yields a new presenter.
    return newInstance(saveUserUseCaseProvider.get(), logoutUseCaseProvider.get(),
        preferencesProvider.get(), salesForceManagerProvider.get(),
        getCountryListUseCaseProvider.get(), getUserUseCaseProvider.get(),
        retrieveCountryConfigurationUseCaseProvider.get(),
        retrieveAndSaveClientTokenProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ConfigurationPresenter_Factory create(
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<Preferences> preferencesProvider,
      Provider<SalesForceManager> salesForceManagerProvider,
      Provider<GetCountryListUseCase> getCountryListUseCaseProvider,
      Provider<RetrieveUserUseCase> getUserUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider) {
    return new ConfigurationPresenter_Factory(saveUserUseCaseProvider, logoutUseCaseProvider,
        preferencesProvider, salesForceManagerProvider, getCountryListUseCaseProvider,
        getUserUseCaseProvider, retrieveCountryConfigurationUseCaseProvider,
        retrieveAndSaveClientTokenProvider);
  }

  /**
   * Builds from already resolved instances with no provider lookups, passing them to the
   * constructor unchanged and in the same order.
   */
  public static ConfigurationPresenter newInstance(SaveUserUseCase saveUserUseCase,
      LogoutUseCase logoutUseCase, Preferences preferences,
      SalesForceManager salesForceManager, GetCountryListUseCase getCountryListUseCase,
      RetrieveUserUseCase getUserUseCase,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      RetrieveAndSaveClientToken retrieveAndSaveClientToken) {
    return new ConfigurationPresenter(saveUserUseCase, logoutUseCase, preferences,
        salesForceManager, getCountryListUseCase, getUserUseCase,
        retrieveCountryConfigurationUseCase, retrieveAndSaveClientToken);
  }
}
