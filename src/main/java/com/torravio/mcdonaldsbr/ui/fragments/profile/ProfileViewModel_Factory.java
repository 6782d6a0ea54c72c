/*
 * Builds a ProfileViewModel from thirteen Provider fields, one per constructor parameter of the
 * view model. create wraps the providers in a factory, get takes one value from each provider and
 * passes them to newInstance, and newInstance calls the ProfileViewModel constructor directly. The
 * field order, this constructor, get, create and newInstance all follow the view model
 * constructor's parameter order. Any change to that constructor must therefore be repeated in each
 * of them.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile;

import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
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
   * Held as providers rather than instances so that building the factory creates no use case;
   * values are fetched only when get runs.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider;

  private final Provider<LogoutUserUseCase> logoutUserProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserProvider;

  private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies PreferencesHandler to the view model's preferences parameter, which is seventh in
   * order.
   */
  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<GetCountryListUseCase> getCountryListProvider;

  private final Provider<UserInputValidator> userInputValidatorProvider;

  private final Provider<OblazoLogoutUseCase> oblazoLogoutProvider;

  private final Provider<UserIsSignedUpInLoyaltyUseCase> isSignedUpInLoyaltyProvider;

  /**
   * Last in order, feeding the final view model parameter. A dependency appended to the view model
   * constructor would go after it here and in every argument list below.
   */
  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * Stores the thirteen providers without calling them. None is checked for null, so a null
   * provider throws a NullPointerException only when get reaches it.
   */
  public ProfileViewModel_Factory(
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider,
      Provider<LogoutUserUseCase> logoutUserProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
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

  /**
   * Each call returns a new ProfileViewModel. Java evaluates the arguments left to right, so
   * providers are resolved in field order; if one throws, the later ones are never called and no
   * view model is built.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(retrieveConfigurationProvider.get(), logoutUserProvider.get(), retrieveUserProvider.get(), deleteUserUseCaseProvider.get(), saveUserUseCaseProvider.get(), analyticsManagerProvider.get(), preferencesProvider.get(), stringsProvider.get(), getCountryListProvider.get(), userInputValidatorProvider.get(), oblazoLogoutProvider.get(), isSignedUpInLoyaltyProvider.get(), screenViewEventUseCaseProvider.get());
  }

  /**
   * Static shortcut to the constructor, taking the same thirteen providers in the same order and
   * returning a new factory on each call.
   */
  public static ProfileViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> retrieveConfigurationProvider,
      Provider<LogoutUserUseCase> logoutUserProvider,
      Provider<RetrieveUserUseCase> retrieveUserProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<UserInputValidator> userInputValidatorProvider,
      Provider<OblazoLogoutUseCase> oblazoLogoutProvider,
      Provider<UserIsSignedUpInLoyaltyUseCase> isSignedUpInLoyaltyProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new ProfileViewModel_Factory(retrieveConfigurationProvider, logoutUserProvider, retrieveUserProvider, deleteUserUseCaseProvider, saveUserUseCaseProvider, analyticsManagerProvider, preferencesProvider, stringsProvider, getCountryListProvider, userInputValidatorProvider, oblazoLogoutProvider, isSignedUpInLoyaltyProvider, screenViewEventUseCaseProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies without Provider wrappers. The
   * thirteen positional arguments must match the ProfileViewModel constructor order; each has a
   * distinct declared type.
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
