/*
 * Builds SplashPresenter objects for Dagger from nine injected Providers, one per presenter
 * dependency. The constructor and create() only store the providers. Only get() resolves them,
 * calling each provider in field order and passing the results to newInstance(). newInstance()
 * calls the SplashPresenter constructor with the same nine values in the same order. The factory
 * keeps no presenter of its own, so each get() call builds a new SplashPresenter. Whether the
 * dependencies are shared between presenters depends on how their providers are bound.
 */
package com.torravio.mcdonalds.presentation.modules.main.splash;

import com.torravio.mcdonalds.core.domain.usecase.auth.ClientAuthenticationUseCase;
import com.torravio.mcdonalds.core.domain.usecase.configuration.ClearDatabaseUseCase;
import com.torravio.mcdonalds.core.domain.usecase.configuration.CurrentVersionApp;
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase;
import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase;
import com.torravio.mcdonalds.core.domain.usecase.home.GetHomeDataUseCase;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager;
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Each field holds a provider rather than a resolved value, so no dependency is created until
   * get() runs. All nine fields are final and are set once by the constructor.
   */
  private final Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider;

  private final Provider<ClientAuthenticationUseCase> clientAuthenticationUseCaseProvider;

  private final Provider<SaveCustomerAccessTokenMcDonaldsUseCase>
      saveCustomerAccessTokenMcDonaldsUseCaseProvider;

  private final Provider<GetHomeDataUseCase> getHomeDataUseCaseProvider;

  private final Provider<ClearDatabaseUseCase> clearDatabaseUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider;

  private final Provider<CurrentVersionApp> currentVersionAppProvider;

  private final Provider<SalesForceManager> salesforceManagerImpProvider;

  /**
   * Only stores the providers and calls none of them. A null provider passed here is not noticed
   * until get() tries to use it.
   */
  public SplashPresenter_Factory(
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<ClientAuthenticationUseCase> clientAuthenticationUseCaseProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase>
          saveCustomerAccessTokenMcDonaldsUseCaseProvider,
      Provider<GetHomeDataUseCase> getHomeDataUseCaseProvider,
      Provider<ClearDatabaseUseCase> clearDatabaseUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<CurrentVersionApp> currentVersionAppProvider,
      Provider<SalesForceManager> salesforceManagerImpProvider) {
    this.retrieveConfigurationUseCaseProvider = retrieveConfigurationUseCaseProvider;
    this.clientAuthenticationUseCaseProvider = clientAuthenticationUseCaseProvider;
    this.saveCustomerAccessTokenMcDonaldsUseCaseProvider =
        saveCustomerAccessTokenMcDonaldsUseCaseProvider;
    this.getHomeDataUseCaseProvider = getHomeDataUseCaseProvider;
    this.clearDatabaseUseCaseProvider = clearDatabaseUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.fireBaseTopicsManagerProvider = fireBaseTopicsManagerProvider;
    this.currentVersionAppProvider = currentVersionAppProvider;
    this.salesforceManagerImpProvider = salesforceManagerImpProvider;
  }

  @Override
  public SplashPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // starting with retrieveConfigurationUseCaseProvider. An exception from any provider stops the
    // call before a presenter is built.
    return newInstance(retrieveConfigurationUseCaseProvider.get(), clientAuthenticationUseCaseProvider.get(), saveCustomerAccessTokenMcDonaldsUseCaseProvider.get(), getHomeDataUseCaseProvider.get(), clearDatabaseUseCaseProvider.get(), preferencesProvider.get(), fireBaseTopicsManagerProvider.get(), currentVersionAppProvider.get(), salesforceManagerImpProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call. In contrast,
   * the validator factories below hand back one shared instance.
   */
  public static SplashPresenter_Factory create(
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<ClientAuthenticationUseCase> clientAuthenticationUseCaseProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase>
          saveCustomerAccessTokenMcDonaldsUseCaseProvider,
      Provider<GetHomeDataUseCase> getHomeDataUseCaseProvider,
      Provider<ClearDatabaseUseCase> clearDatabaseUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<CurrentVersionApp> currentVersionAppProvider,
      Provider<SalesForceManager> salesforceManagerImpProvider) {
    return new SplashPresenter_Factory(retrieveConfigurationUseCaseProvider, clientAuthenticationUseCaseProvider, saveCustomerAccessTokenMcDonaldsUseCaseProvider, getHomeDataUseCaseProvider, clearDatabaseUseCaseProvider, preferencesProvider, fireBaseTopicsManagerProvider, currentVersionAppProvider, salesforceManagerImpProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build a presenter without going through
   * providers. The arguments pass unchanged, in this order, to the SplashPresenter constructor.
   */
  public static SplashPresenter newInstance(
      RetrieveConfigurationUseCase retrieveConfigurationUseCase,
      ClientAuthenticationUseCase clientAuthenticationUseCase,
      SaveCustomerAccessTokenMcDonaldsUseCase saveCustomerAccessTokenMcDonaldsUseCase,
      GetHomeDataUseCase getHomeDataUseCase, ClearDatabaseUseCase clearDatabaseUseCase,
      Preferences preferences, FireBaseTopicsManager fireBaseTopicsManager,
      CurrentVersionApp currentVersionApp, SalesForceManager salesforceManagerImp) {
    return new SplashPresenter(retrieveConfigurationUseCase, clientAuthenticationUseCase, saveCustomerAccessTokenMcDonaldsUseCase, getHomeDataUseCase, clearDatabaseUseCase, preferences, fireBaseTopicsManager, currentVersionApp, salesforceManagerImp);
  }
}
