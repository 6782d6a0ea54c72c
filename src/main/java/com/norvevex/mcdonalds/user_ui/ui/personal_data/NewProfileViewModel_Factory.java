/*
 * Assembles a NewProfileViewModel from eleven injected dependencies. The static create method
 * wraps one provider per constructor parameter in a new factory. Each get call resolves all the
 * providers and hands the values to newInstance, which invokes the view model constructor. The
 * factory keeps no state beyond those final provider fields. The parameter order in the
 * constructor, create, get and newInstance has to stay aligned with the view model's own
 * constructor.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.ClearLoyaltySignUpFormUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoLogoutUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.LogoutUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.DeleteUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewProfileViewModel_Factory implements Factory<NewProfileViewModel> {
  /**
   * Each field holds one provider for one constructor parameter, and all of them are final. A
   * given factory therefore always resolves from the same sources for its whole life.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider;

  private final Provider<LogoutUserUseCase> logoutUserProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserProvider;

  private final Provider<DeleteUserUseCase> deleteUserProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<GetCountryListUseCase> getCountryListProvider;

  private final Provider<OblazoLogoutUseCase> oblazoLogoutProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventProvider;

  private final Provider<ClearLoyaltySignUpFormUseCase> clearLoyaltySignUpFormProvider;

  /**
   * Only stores the providers. None is invoked here, so no dependency is created until get runs.
   */
  public NewProfileViewModel_Factory(
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider,
      Provider<LogoutUserUseCase> logoutUserProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<DeleteUserUseCase> deleteUserProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesHandler> preferencesProvider, Provider<StringsProvider> stringsProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<OblazoLogoutUseCase> oblazoLogoutProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<ClearLoyaltySignUpFormUseCase> clearLoyaltySignUpFormProvider) {
    this.retrieveConfigurationProvider = retrieveConfigurationProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.retrieveUserProvider = retrieveUserProvider;
    this.deleteUserProvider = deleteUserProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.stringsProvider = stringsProvider;
    this.getCountryListProvider = getCountryListProvider;
    this.oblazoLogoutProvider = oblazoLogoutProvider;
    this.screenViewEventProvider = screenViewEventProvider;
    this.clearLoyaltySignUpFormProvider = clearLoyaltySignUpFormProvider;
  }

  @Override
  public NewProfileViewModel get() {
    // All eleven providers are called eagerly, left to right, before the view model exists. If any
    // provider throws, the exception propagates and no view model is created. Results are not
    // memoised, so every call yields a new view model with freshly resolved dependencies, unless a
    // provider itself returns a shared object.
    return newInstance(retrieveConfigurationProvider.get(), logoutUserProvider.get(), retrieveUserProvider.get(), deleteUserProvider.get(), analyticsManagerProvider.get(), preferencesProvider.get(), stringsProvider.get(), getCountryListProvider.get(), oblazoLogoutProvider.get(), screenViewEventProvider.get(), clearLoyaltySignUpFormProvider.get());
  }

  /**
   * Allocates a new factory on every call. Zero-argument factories in this package instead return
   * one held instance, because with no providers there is nothing to vary.
   */
  public static NewProfileViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider,
      Provider<LogoutUserUseCase> logoutUserProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<DeleteUserUseCase> deleteUserProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesHandler> preferencesProvider, Provider<StringsProvider> stringsProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<OblazoLogoutUseCase> oblazoLogoutProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventProvider,
      Provider<ClearLoyaltySignUpFormUseCase> clearLoyaltySignUpFormProvider) {
    return new NewProfileViewModel_Factory(retrieveConfigurationProvider, logoutUserProvider, retrieveUserProvider, deleteUserProvider, analyticsManagerProvider, preferencesProvider, stringsProvider, getCountryListProvider, oblazoLogoutProvider, screenViewEventProvider, clearLoyaltySignUpFormProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the view model constructor directly. This is the
   * single place get delegates to, so construction logic changes only here.
   */
  public static NewProfileViewModel newInstance(
      RetrieveCountryConfigurationUseCase retrieveConfigurationUseCase,
      LogoutUserUseCase logoutUserUseCase, RetrieveUserUseCase retrieveUserUseCase,
      DeleteUserUseCase deleteUserUseCase, AnalyticsManager analyticsManager,
      PreferencesHandler preferencesHandler, StringsProvider stringsProvider,
      GetCountryListUseCase getCountryListUseCase,
      OblazoLogoutUseCase oblazoLogoutUseCase,
      SendScreenViewEventUseCase sendScreenViewEventUseCase,
      ClearLoyaltySignUpFormUseCase clearLoyaltySignUpFormUseCase) {
    // The argument order must match the view model constructor exactly. Adding, removing or
    // reordering a constructor parameter needs the same edit here, in get, in create and in the
    // field list.
    return new NewProfileViewModel(retrieveConfigurationUseCase, logoutUserUseCase, retrieveUserUseCase, deleteUserUseCase, analyticsManager, preferencesHandler, stringsProvider, getCountryListUseCase, oblazoLogoutUseCase, sendScreenViewEventUseCase, clearLoyaltySignUpFormUseCase);
  }
}
