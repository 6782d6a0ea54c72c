/*
 * Creates ProfileSectionPresenter objects wired to eleven dependencies: use cases for user
 * retrieval, saving and deletion, direction deletion, logout, token saving, country configuration
 * and the country list, plus preferences, a profile validator and a remote data source. The
 * providers are only stored at construction and are first asked when get() runs. get() pulls one
 * value from each provider in constructor order and forwards them through newInstance() to the
 * presenter constructor. The fields, the constructor, create() and newInstance() each list all
 * eleven dependencies, so adding or removing one means changing every list in step.
 */
package com.torravio.mcdonalds.presentation.modules.main.profile;

import com.torravio.data.salesforce.datasource.SalesForceDataSource;
import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase;
import com.torravio.mcdonalds.core.domain.usecase.profile.DeleteAllDirections;
import com.torravio.mcdonalds.core.domain.usecase.profile.DeleteUserUseCase;
import com.torravio.mcdonalds.core.domain.usecase.profile.LogoutUseCase;
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase;
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.presentation.validator.profile.ProfileValidation;
import com.torravio.usecases.configuration.GetCountryListUseCase;
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSectionPresenter_Factory implements Factory<ProfileSectionPresenter> {
  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  private final Provider<DeleteAllDirections> deleteAllDirectionsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ProfileValidation> profileValidationProvider;

  private final Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  /**
   * The field name says retrieve, but the type it provides is GetCountryListUseCase; the presenter
   * receives it as its tenth argument.
   */
  private final Provider<GetCountryListUseCase> retrieveCountryListUseCaseProvider;

  /**
   * Supplies the remote data source that becomes the presenter's last constructor argument.
   */
  private final Provider<SalesForceDataSource> salesForceManagerProvider;

  /**
   * Stores the eleven providers without calling or checking them, so a null provider only fails
   * once get() runs.
   */
  public ProfileSectionPresenter_Factory(Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<DeleteAllDirections> deleteAllDirectionsProvider,
      Provider<Preferences> preferencesProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ProfileValidation> profileValidationProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<GetCountryListUseCase> retrieveCountryListUseCaseProvider,
      Provider<SalesForceDataSource> salesForceManagerProvider) {
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.deleteAllDirectionsProvider = deleteAllDirectionsProvider;
    this.preferencesProvider = preferencesProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.profileValidationProvider = profileValidationProvider;
    this.saveCustomerAccessTokenMcDonaldsUseCaseProvider = saveCustomerAccessTokenMcDonaldsUseCaseProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.retrieveCountryListUseCaseProvider = retrieveCountryListUseCaseProvider;
    this.salesForceManagerProvider = salesForceManagerProvider;
  }

  @Override
  public ProfileSectionPresenter get() {
    // The eleven get() calls run left to right; if any provider throws, the providers after it are
    // not asked and no presenter is made. Every parameter type is distinct, so a swapped argument
    // is a compile error rather than a wrong wiring.
    return newInstance(retrieveUserUseCaseProvider.get(), saveUserUseCaseProvider.get(), deleteUserUseCaseProvider.get(), deleteAllDirectionsProvider.get(), preferencesProvider.get(), logoutUseCaseProvider.get(), profileValidationProvider.get(), saveCustomerAccessTokenMcDonaldsUseCaseProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), retrieveCountryListUseCaseProvider.get(), salesForceManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static ProfileSectionPresenter_Factory create(
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<DeleteAllDirections> deleteAllDirectionsProvider,
      Provider<Preferences> preferencesProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ProfileValidation> profileValidationProvider,
      Provider<SaveCustomerAccessTokenMcDonaldsUseCase> saveCustomerAccessTokenMcDonaldsUseCaseProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<GetCountryListUseCase> retrieveCountryListUseCaseProvider,
      Provider<SalesForceDataSource> salesForceManagerProvider) {
    return new ProfileSectionPresenter_Factory(retrieveUserUseCaseProvider, saveUserUseCaseProvider, deleteUserUseCaseProvider, deleteAllDirectionsProvider, preferencesProvider, logoutUseCaseProvider, profileValidationProvider, saveCustomerAccessTokenMcDonaldsUseCaseProvider, retrieveCountryConfigurationUseCaseProvider, retrieveCountryListUseCaseProvider, salesForceManagerProvider);
  }

  /**
   * Builds the presenter from dependencies that are already resolved, skipping the providers; each
   * call makes a new presenter.
   */
  public static ProfileSectionPresenter newInstance(
      RetrieveUserUseCase retrieveUserUseCase, SaveUserUseCase saveUserUseCase,
      DeleteUserUseCase deleteUserUseCase, DeleteAllDirections deleteAllDirections,
      Preferences preferences, LogoutUseCase logoutUseCase,
      ProfileValidation profileValidation,
      SaveCustomerAccessTokenMcDonaldsUseCase saveCustomerAccessTokenMcDonaldsUseCase,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      GetCountryListUseCase retrieveCountryListUseCase,
      SalesForceDataSource salesForceManager) {
    return new ProfileSectionPresenter(retrieveUserUseCase, saveUserUseCase, deleteUserUseCase, deleteAllDirections, preferences, logoutUseCase, profileValidation, saveCustomerAccessTokenMcDonaldsUseCase, retrieveCountryConfigurationUseCase, retrieveCountryListUseCase, salesForceManager);
  }
}
