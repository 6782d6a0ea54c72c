/*
 * Builds ProfileViewModel instances from thirteen providers. They cover country configuration and
 * the country list, user retrieval, saving, deletion and logout, OblazoLogoutUseCase, loyalty
 * sign-up status, analytics, preferences, strings and input validation. The constructor only
 * stores the providers, and nothing is resolved until get is called. get asks each provider for
 * one value and passes all thirteen, in constructor order, to newInstance. newInstance is the only
 * place that calls the ProfileViewModel constructor, so any change to that constructor's parameter
 * list must be mirrored in the fields, both parameter lists, create and get.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_usecases.user.UserIsSignedUpInLoyaltyUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoLogoutUseCase;
import com.norvevex.mcdonalds.user_ui.validator.UserInputValidator;
import com.norvevex.mcdonalds.user_usecases.auth.LogoutUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.DeleteUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * The field is named retrieveConfigurationProvider although its type is the country
   * configuration use case; it feeds newInstance's first parameter.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider;

  private final Provider<LogoutUserUseCase> logoutUserProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserProvider;

  private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  /**
   * Holds a Provider of StringsProvider, so stringsProvider.get() returns the StringsProvider
   * object itself, not a string.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<GetCountryListUseCase> getCountryListProvider;

  private final Provider<UserInputValidator> userInputValidatorProvider;

  private final Provider<OblazoLogoutUseCase> oblazoLogoutProvider;

  private final Provider<UserIsSignedUpInLoyaltyUseCase> isSignedUpInLoyaltyProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * Takes providers rather than resolved objects, so creating the factory does not build any
   * dependency; each one is built only when get asks for it.
   */
  public ProfileViewModel_Factory(Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider,
      Provider<LogoutUserUseCase> logoutUserProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<StringsProvider> stringsProvider, Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<OblazoLogoutUseCase> oblazoLogoutProvider,
      Provider<UserIsSignedUpInLoyaltyUseCase> isSignedUpInLoyaltyProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.retrieveConfigurationProvider = retrieveConfigurationProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.retrieveUserProvider = retrieveUserProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.stringsProvider = stringsProvider;
    this.getCountryListProvider = getCountryListProvider;
    this.userInputValidatorProvider = userInputValidatorProvider;
    this.oblazoLogoutProvider = oblazoLogoutProvider;
    this.isSignedUpInLoyaltyProvider = isSignedUpInLoyaltyProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Resolves the providers in the same order as ProfileViewModel's parameters. If any provider
    // throws, no view model is built and the exception reaches the caller of get. Every call
    // returns a new ProfileViewModel, because newInstance always uses new.
    return newInstance(retrieveConfigurationProvider.get(), logoutUserProvider.get(), retrieveUserProvider.get(), deleteUserUseCaseProvider.get(), saveUserUseCaseProvider.get(), analyticsManagerProvider.get(), preferencesProvider.get(), stringsProvider.get(), getCountryListProvider.get(), userInputValidatorProvider.get(), oblazoLogoutProvider.get(), isSignedUpInLoyaltyProvider.get(), screenViewEventUseCaseProvider.get());
  }

  /**
   * Adds nothing beyond the constructor: the thirteen providers are passed through unchanged and
   * in the same order.
   */
  public static ProfileViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider,
      Provider<LogoutUserUseCase> logoutUserProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesHandler> preferencesProvider, Provider<StringsProvider> stringsProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<OblazoLogoutUseCase> oblazoLogoutProvider,
      Provider<UserIsSignedUpInLoyaltyUseCase> isSignedUpInLoyaltyProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new ProfileViewModel_Factory(retrieveConfigurationProvider, logoutUserProvider, retrieveUserProvider, deleteUserUseCaseProvider, saveUserUseCaseProvider, analyticsManagerProvider, preferencesProvider, stringsProvider, getCountryListProvider, userInputValidatorProvider, oblazoLogoutProvider, isSignedUpInLoyaltyProvider, screenViewEventUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can build a view model without any Provider. The
   * arguments go to the constructor by position with no null checks. Several share similar
   * use-case types, so swapping two of the same type (for example two Provider-free use cases of
   * one class) would compile silently; here each has a distinct type, so the compiler catches a
   * misordering.
   */
  public static ProfileViewModel newInstance(
      RetrieveCountryConfigurationUseCase retrieveConfiguration, LogoutUserUseCase logoutUser,
      RetrieveUserUseCase retrieveUser, DeleteUserUseCase deleteUserUseCase,
      SaveUserUseCase saveUserUseCase, AnalyticsManager analyticsManager,
      PreferencesHandler preferences, StringsProvider stringsProvider,
      GetCountryListUseCase getCountryList, UserInputValidator userInputValidator,
      OblazoLogoutUseCase oblazoLogout, UserIsSignedUpInLoyaltyUseCase isSignedUpInLoyalty,
      SendScreenViewEventUseCase screenViewEventUseCase) {
    return new ProfileViewModel(retrieveConfiguration, logoutUser, retrieveUser, deleteUserUseCase, saveUserUseCase, analyticsManager, preferences, stringsProvider, getCountryList, userInputValidator, oblazoLogout, isSignedUpInLoyalty, screenViewEventUseCase);
  }
}
