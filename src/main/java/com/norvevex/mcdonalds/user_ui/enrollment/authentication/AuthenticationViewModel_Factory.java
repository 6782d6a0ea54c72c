/*
 * Creates AuthenticationViewModel instances from fourteen providers. They cover preferences,
 * country configuration and the country list, the client token and login, user retrieval, loyalty
 * opt-in and location checks, screen-view analytics, strings and a SavedStateHandle. The
 * constructor and create() only store the providers. get() queries every provider in field order
 * and hands the results to newInstance, which alone calls the view model constructor. Nothing is
 * cached, so each get() yields a separate view model. The fields, the constructor, create(), get()
 * and newInstance must all keep the same argument order.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_usecases.location.CheckIfUserIsInLoyaltyAreaUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.LoginUserUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  /**
   * There is one provider for each AuthenticationViewModel constructor parameter, declared in that
   * constructor's order.
   */
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<GetCountryListUseCase> getCountryListProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CheckIfUserIsInLoyaltyAreaUseCase> checkIfUserIsInLoyaltyAreaProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  /**
   * The SavedStateHandle arrives through a provider like the other dependencies, so the view model
   * receives whichever handle that binding supplies when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only assigns the fields and calls no provider, so building the factory never creates a
   * dependency. The argument order must match create() and the field list.
   */
  public AuthenticationViewModel_Factory(Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CheckIfUserIsInLoyaltyAreaUseCase> checkIfUserIsInLoyaltyAreaProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.ecommercePreferencesProvider = ecommercePreferencesProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.retrieveAndSaveClientTokenProvider = retrieveAndSaveClientTokenProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.saveLoyaltyOptInStateProvider = saveLoyaltyOptInStateProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.getCountryListProvider = getCountryListProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.checkIfUserIsInLoyaltyAreaProvider = checkIfUserIsInLoyaltyAreaProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Makes fourteen get() calls, evaluated left to right. An exception from any provider stops
    // the remaining calls, and no view model is returned. Positions, not names, decide which value
    // reaches which parameter, so this argument list must follow newInstance's parameter order
    // exactly.
    return newInstance(preferencesHandlerProvider.get(), ecommercePreferencesProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), retrieveAndSaveClientTokenProvider.get(), loginUserUseCaseProvider.get(), retrieveUserUseCaseProvider.get(), saveLoyaltyOptInStateProvider.get(), screenViewEventUseCaseProvider.get(), getCountryListProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), checkIfUserIsInLoyaltyAreaProvider.get(), getCurrentLocationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call, holding the
   * same fourteen providers in the same order.
   */
  public static AuthenticationViewModel_Factory create(
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CheckIfUserIsInLoyaltyAreaUseCase> checkIfUserIsInLoyaltyAreaProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AuthenticationViewModel_Factory(preferencesHandlerProvider, ecommercePreferencesProvider, retrieveCountryConfigurationUseCaseProvider, retrieveAndSaveClientTokenProvider, loginUserUseCaseProvider, retrieveUserUseCaseProvider, saveLoyaltyOptInStateProvider, screenViewEventUseCaseProvider, getCountryListProvider, stringsProvider, analyticsManagerProvider, checkIfUserIsInLoyaltyAreaProvider, getCurrentLocationProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values that are already resolved and skips the providers. Each call
   * constructs a new AuthenticationViewModel, and the parameter order mirrors that class's
   * constructor.
   */
  public static AuthenticationViewModel newInstance(PreferencesHandler preferencesHandler,
      DeliveryPreferencesHandler ecommercePreferences,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      RetrieveAndSaveClientToken retrieveAndSaveClientToken, LoginUserUseCase loginUserUseCase,
      RetrieveUserUseCase retrieveUserUseCase, SaveLoyaltyOptInStateUseCase saveLoyaltyOptInState,
      SendScreenViewEventUseCase screenViewEventUseCase, GetCountryListUseCase getCountryList,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      CheckIfUserIsInLoyaltyAreaUseCase checkIfUserIsInLoyaltyArea,
      GetCurrentLocationUseCase getCurrentLocation, SavedStateHandle savedStateHandle) {
    return new AuthenticationViewModel(preferencesHandler, ecommercePreferences, retrieveCountryConfigurationUseCase, retrieveAndSaveClientToken, loginUserUseCase, retrieveUserUseCase, saveLoyaltyOptInState, screenViewEventUseCase, getCountryList, stringsProvider, analyticsManager, checkIfUserIsInLoyaltyArea, getCurrentLocation, savedStateHandle);
  }
}
