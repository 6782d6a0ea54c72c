/*
 * Builds the login view model from fourteen injected dependencies, covering preferences, country
 * configuration, input validation, analytics, authentication, user retrieval, email caching and
 * loyalty location checks. The constructor or create stores one Provider per dependency without
 * calling any of them. Later, get resolves every provider in the view model's constructor order
 * and passes the results to newInstance, which makes the single constructor call. The factory
 * keeps no state beyond these final fields, so each get yields a new view model.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_usecases.location.CheckIfUserIsInLoyaltyAreaUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase;
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator;
import com.norvevex.mcdonalds.user_usecases.auth.LoginUserUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveEmailInCacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * All fourteen provider fields are final and assigned only by the constructor. None is
   * null-checked here, so a null provider fails only when get calls it.
   */
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  /**
   * The field is named for e-commerce preferences but holds a DeliveryPreferencesHandler provider;
   * it feeds the view model's second constructor argument.
   */
  private final Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<SaveEmailInCacheUseCase> saveEmailInCacheUseCaseProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider;

  /**
   * These two providers, along with the loyalty opt-in provider above, are resolved on every get
   * call because construction takes all dependencies eagerly.
   */
  private final Provider<CheckIfUserIsInLoyaltyAreaUseCase> checkIfUserIsInLoyaltyAreaProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  /**
   * Parameter order matches create, get and newInstance. Because Provider is invariant in its type
   * argument and all fourteen types differ, a provider passed in the wrong slot fails to compile.
   */
  public LoginViewModel_Factory(Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<SaveEmailInCacheUseCase> saveEmailInCacheUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider,
      Provider<CheckIfUserIsInLoyaltyAreaUseCase> checkIfUserIsInLoyaltyAreaProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider) {
    // These are plain assignments only; storing providers rather than instances defers creating
    // the use cases until get is called.
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.ecommercePreferencesProvider = ecommercePreferencesProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.retrieveAndSaveClientTokenProvider = retrieveAndSaveClientTokenProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.saveEmailInCacheUseCaseProvider = saveEmailInCacheUseCaseProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.saveLoyaltyOptInStateProvider = saveLoyaltyOptInStateProvider;
    this.checkIfUserIsInLoyaltyAreaProvider = checkIfUserIsInLoyaltyAreaProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
  }

  @Override
  public LoginViewModel get() {
    // Calls all fourteen providers on every invocation, left to right, before the view model
    // exists. If any provider throws, newInstance is never reached and the exception propagates to
    // the caller. For example, three get calls make forty-two provider calls and return three
    // distinct view models.
    return newInstance(preferencesHandlerProvider.get(), ecommercePreferencesProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), newUserInputValidatorProvider.get(), screenViewEventUseCaseProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), retrieveAndSaveClientTokenProvider.get(), loginUserUseCaseProvider.get(), saveEmailInCacheUseCaseProvider.get(), retrieveUserUseCaseProvider.get(), saveLoyaltyOptInStateProvider.get(), checkIfUserIsInLoyaltyAreaProvider.get(), getCurrentLocationProvider.get());
  }

  /**
   * Static counterpart to the constructor that forwards the fourteen providers unchanged and
   * returns a fresh factory.
   */
  public static LoginViewModel_Factory create(
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<SaveEmailInCacheUseCase> saveEmailInCacheUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider,
      Provider<CheckIfUserIsInLoyaltyAreaUseCase> checkIfUserIsInLoyaltyAreaProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider) {
    return new LoginViewModel_Factory(preferencesHandlerProvider, ecommercePreferencesProvider, retrieveCountryConfigurationUseCaseProvider, newUserInputValidatorProvider, screenViewEventUseCaseProvider, stringsProvider, analyticsManagerProvider, retrieveAndSaveClientTokenProvider, loginUserUseCaseProvider, saveEmailInCacheUseCaseProvider, retrieveUserUseCaseProvider, saveLoyaltyOptInStateProvider, checkIfUserIsInLoyaltyAreaProvider, getCurrentLocationProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers and makes the only constructor call
   * in this class, so get and any direct caller build the view model the same way.
   */
  public static LoginViewModel newInstance(PreferencesHandler preferencesHandler,
      DeliveryPreferencesHandler ecommercePreferences,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      NewUserInputValidator newUserInputValidator,
      SendScreenViewEventUseCase screenViewEventUseCase, StringsProvider stringsProvider,
      AnalyticsManager analyticsManager,
      RetrieveAndSaveClientToken retrieveAndSaveClientTokenUseCase,
      LoginUserUseCase loginUserUseCase, SaveEmailInCacheUseCase saveEmailInCacheUseCase,
      RetrieveUserUseCase retrieveUserUseCase, SaveLoyaltyOptInStateUseCase saveLoyaltyOptInState,
      CheckIfUserIsInLoyaltyAreaUseCase checkIfUserIsInLoyaltyArea,
      GetCurrentLocationUseCase getCurrentLocation) {
    return new LoginViewModel(preferencesHandler, ecommercePreferences, retrieveCountryConfigurationUseCase, newUserInputValidator, screenViewEventUseCase, stringsProvider, analyticsManager, retrieveAndSaveClientTokenUseCase, loginUserUseCase, saveEmailInCacheUseCase, retrieveUserUseCase, saveLoyaltyOptInState, checkIfUserIsInLoyaltyArea, getCurrentLocation);
  }
}
