/*
 * Creates LoginViewModel instances from fourteen providers, one for each constructor parameter.
 * The constructor and create only store the providers. get asks every provider for a value and
 * passes the results to newInstance, which calls the LoginViewModel constructor. The providers are
 * the only state held, so one factory can build any number of view models. Arguments in get,
 * create and newInstance must follow the order of the LoginViewModel constructor, and the compiler
 * catches a swap only between types that cannot be assigned to each other.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.home_ui.ui.loader.LatestRestaurantOrderLoader;
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.user.UserIsInLoyaltyAreaUseCase;
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator;
import com.norvevex.mcdonalds.user_usecases.auth.LoginUserUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveEmailInCacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Each field holds a provider rather than a value, so no dependency is resolved until get runs.
  private final Provider<NewUserInputValidator> newUserInputValidatorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  // The field is named for ecommerce preferences but is typed as DeliveryPreferencesHandler, and
  // it feeds the ecommercePreferences parameter.
  private final Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<SaveEmailInCacheUseCase> saveEmailInCacheUseCaseProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  // This is the provider of the StringsProvider dependency itself; unlike the other fields, its
  // name lacks the Provider suffix.
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  // Feeds the latestOrderRestaurantLoader parameter, whose word order differs from the
  // LatestRestaurantOrderLoader type name.
  private final Provider<LatestRestaurantOrderLoader> latestOrderRestaurantLoaderProvider;

  private final Provider<UserIsInLoyaltyAreaUseCase> userIsInLoyaltyAreaProvider;

  // Stores the providers without calling them; no null check is made here, so a null provider
  // would only fail with a NullPointerException when get runs.
  public LoginViewModel_Factory(Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<SaveEmailInCacheUseCase> saveEmailInCacheUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<LatestRestaurantOrderLoader> latestOrderRestaurantLoaderProvider,
      Provider<UserIsInLoyaltyAreaUseCase> userIsInLoyaltyAreaProvider) {
    this.newUserInputValidatorProvider = newUserInputValidatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.ecommercePreferencesProvider = ecommercePreferencesProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.retrieveAndSaveClientTokenProvider = retrieveAndSaveClientTokenProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.saveEmailInCacheUseCaseProvider = saveEmailInCacheUseCaseProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.stringsProvider = stringsProvider;
    this.saveLoyaltyOptInStateProvider = saveLoyaltyOptInStateProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.latestOrderRestaurantLoaderProvider = latestOrderRestaurantLoaderProvider;
    this.userIsInLoyaltyAreaProvider = userIsInLoyaltyAreaProvider;
  }

  @Override
  public LoginViewModel get() {
    // The fourteen get calls run left to right in parameter order, so if one provider throws, the
    // providers after it are never asked and no view model is built. Each call to this method
    // yields a new LoginViewModel. Whether its dependencies are shared with earlier view models
    // depends on each provider's binding: a singleton-scoped provider returns the same object
    // every time, while an unscoped one builds a new object.
    return newInstance(newUserInputValidatorProvider.get(), analyticsManagerProvider.get(), preferencesHandlerProvider.get(), ecommercePreferencesProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), retrieveAndSaveClientTokenProvider.get(), loginUserUseCaseProvider.get(), saveEmailInCacheUseCaseProvider.get(), retrieveUserUseCaseProvider.get(), stringsProvider.get(), saveLoyaltyOptInStateProvider.get(), screenViewEventUseCaseProvider.get(), latestOrderRestaurantLoaderProvider.get(), userIsInLoyaltyAreaProvider.get());
  }

  // Identical to the constructor, as a static entry point that takes the providers in the same
  // order.
  public static LoginViewModel_Factory create(
      Provider<NewUserInputValidator> newUserInputValidatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<DeliveryPreferencesHandler> ecommercePreferencesProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<SaveEmailInCacheUseCase> saveEmailInCacheUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<SaveLoyaltyOptInStateUseCase> saveLoyaltyOptInStateProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<LatestRestaurantOrderLoader> latestOrderRestaurantLoaderProvider,
      Provider<UserIsInLoyaltyAreaUseCase> userIsInLoyaltyAreaProvider) {
    return new LoginViewModel_Factory(newUserInputValidatorProvider, analyticsManagerProvider, preferencesHandlerProvider, ecommercePreferencesProvider, retrieveCountryConfigurationUseCaseProvider, retrieveAndSaveClientTokenProvider, loginUserUseCaseProvider, saveEmailInCacheUseCaseProvider, retrieveUserUseCaseProvider, stringsProvider, saveLoyaltyOptInStateProvider, screenViewEventUseCaseProvider, latestOrderRestaurantLoaderProvider, userIsInLoyaltyAreaProvider);
  }

  // Builds the view model from values that are already resolved, with no providers involved, so a
  // caller outside the dependency graph can supply each argument directly. The parameter list
  // matches get's argument order one to one. Adding a dependency to LoginViewModel means extending
  // the fields, the constructor, create, get and this method together.
  public static LoginViewModel newInstance(NewUserInputValidator newUserInputValidator,
      AnalyticsManager analyticsManager, PreferencesHandler preferencesHandler,
      DeliveryPreferencesHandler ecommercePreferences,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      RetrieveAndSaveClientToken retrieveAndSaveClientToken, LoginUserUseCase loginUserUseCase,
      SaveEmailInCacheUseCase saveEmailInCacheUseCase, RetrieveUserUseCase retrieveUserUseCase,
      StringsProvider stringsProvider, SaveLoyaltyOptInStateUseCase saveLoyaltyOptInState,
      SendScreenViewEventUseCase screenViewEventUseCase,
      LatestRestaurantOrderLoader latestOrderRestaurantLoader,
      UserIsInLoyaltyAreaUseCase userIsInLoyaltyArea) {
    return new LoginViewModel(newUserInputValidator, analyticsManager, preferencesHandler, ecommercePreferences, retrieveCountryConfigurationUseCase, retrieveAndSaveClientToken, loginUserUseCase, saveEmailInCacheUseCase, retrieveUserUseCase, stringsProvider, saveLoyaltyOptInState, screenViewEventUseCase, latestOrderRestaurantLoader, userIsInLoyaltyArea);
  }
}
