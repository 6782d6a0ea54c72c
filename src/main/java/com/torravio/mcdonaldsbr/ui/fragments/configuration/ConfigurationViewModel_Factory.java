/*
 * Builds ConfigurationViewModel instances for Dagger from twenty dependency providers. Each
 * provider is stored once by the constructor. Every call to get() resolves all twenty in a fixed
 * order and passes the values to newInstance, which invokes the view model constructor. The static
 * create() produces a factory from providers, while newInstance() lets callers construct the view
 * model from objects they have already built. The factory holds no state beyond its final provider
 * references, so one factory can serve repeated get() calls.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration;

import com.torravio.mcdonaldsbr.handlers.firebase.FireBaseTopicsManager;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_domain.countries.CountriesHelper;
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.home_usecases.RetrieveHomeUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoLogoutUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.ChangeBUMarketingCloudUseCase;
import com.norvevex.mcdonalds.system_usecases.CheckNotificationsEnabledUseCase;
import com.norvevex.mcdonalds.system_usecases.OpenNotificationSettingsUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.LogoutUserUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SetCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the object graph can obtain a ConfigurationViewModel through
 * get() without knowing its constructor.
 */
public final class ConfigurationViewModel_Factory implements Factory<ConfigurationViewModel> {
  /**
   * Every field is final and set once in the constructor, so a factory's dependency sources never
   * change after construction. Each field holds a Provider instead of an instance, which defers
   * resolution to get().
   */
  private final Provider<OpenNotificationSettingsUseCase> openNotificationSettingsProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<GetCountryListUseCase> getCountryListProvider;

  private final Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider;

  private final Provider<LogoutUserUseCase> logoutUserProvider;

  private final Provider<CheckNotificationsEnabledUseCase> checkNotificationsProvider;

  private final Provider<SaveUserUseCase> saveUserProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider;

  /**
   * FireBaseTopicsManager comes from this app's own handlers package, while the use cases come
   * from the norvevex modules; it is supplied and resolved the same way as the rest.
   */
  private final Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider;

  private final Provider<ChangeBUMarketingCloudUseCase> changeBUMarketingCloudProvider;

  private final Provider<RetrieveHomeUseCase> retrieveHomeProvider;

  /**
   * AnalyticsManager and StringsProvider are also requested by ProductDetailLiteViewModel_Factory.
   * Each factory asks its own provider, so whether both get the same object depends on how those
   * providers are bound.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferencesHandler> preferencesProvider;

  private final Provider<CountriesHelper> countriesHelperProvider;

  private final Provider<SetCountryUseCase> setCountryUseCaseProvider;

  private final Provider<OblazoLogoutUseCase> oblazoLogoutUseCaseProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * The field name differs from the StringsProvider type it yields, and the matching newInstance
   * parameter is named getString, so trace this dependency by its type.
   */
  private final Provider<StringsProvider> getStringProvider;

  private final Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider;

  /**
   * Takes the providers in the same order as the fields and the view model constructor. Keeping
   * that one order across this constructor, create(), get() and newInstance() lets a maintainer
   * check the twenty arguments against each other by position.
   */
  public ConfigurationViewModel_Factory(
      Provider<OpenNotificationSettingsUseCase> openNotificationSettingsProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<LogoutUserUseCase> logoutUserProvider,
      Provider<CheckNotificationsEnabledUseCase> checkNotificationsProvider,
      Provider<SaveUserUseCase> saveUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<ChangeBUMarketingCloudUseCase> changeBUMarketingCloudProvider,
      Provider<RetrieveHomeUseCase> retrieveHomeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<CountriesHelper> countriesHelperProvider,
      Provider<SetCountryUseCase> setCountryUseCaseProvider,
      Provider<OblazoLogoutUseCase> oblazoLogoutUseCaseProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<StringsProvider> getStringProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider) {
    // The assignments perform no null checks, so a null provider would only surface as a
    // NullPointerException when get() calls it.
    this.openNotificationSettingsProvider = openNotificationSettingsProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.getCountryListProvider = getCountryListProvider;
    this.retrieveAndSaveClientTokenProvider = retrieveAndSaveClientTokenProvider;
    this.logoutUserProvider = logoutUserProvider;
    this.checkNotificationsProvider = checkNotificationsProvider;
    this.saveUserProvider = saveUserProvider;
    this.retrieveCountryConfigurationProvider = retrieveCountryConfigurationProvider;
    this.fireBaseTopicsManagerProvider = fireBaseTopicsManagerProvider;
    this.changeBUMarketingCloudProvider = changeBUMarketingCloudProvider;
    this.retrieveHomeProvider = retrieveHomeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.countriesHelperProvider = countriesHelperProvider;
    this.setCountryUseCaseProvider = setCountryUseCaseProvider;
    this.oblazoLogoutUseCaseProvider = oblazoLogoutUseCaseProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.getStringProvider = getStringProvider;
    this.getLoyaltyConfigurationProvider = getLoyaltyConfigurationProvider;
  }

  @Override
  public ConfigurationViewModel get() {
    // Java evaluates these twenty get() calls left to right, so any provider side effects happen
    // in field order, and each provider is called exactly once per view model. If a provider
    // throws, the exception leaves get() and no view model is built. Adding a dependency means
    // adding a field, a constructor parameter, a create() parameter, a call here and a newInstance
    // parameter, all at the same position.
    return newInstance(openNotificationSettingsProvider.get(), retrieveUserUseCaseProvider.get(), getCountryListProvider.get(), retrieveAndSaveClientTokenProvider.get(), logoutUserProvider.get(), checkNotificationsProvider.get(), saveUserProvider.get(), retrieveCountryConfigurationProvider.get(), fireBaseTopicsManagerProvider.get(), changeBUMarketingCloudProvider.get(), retrieveHomeProvider.get(), analyticsManagerProvider.get(), preferencesProvider.get(), countriesHelperProvider.get(), setCountryUseCaseProvider.get(), oblazoLogoutUseCaseProvider.get(), getEcommerceConfigurationProvider.get(), screenViewEventUseCaseProvider.get(), getStringProvider.get(), getLoyaltyConfigurationProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it forwards the providers unchanged and resolves
   * none of them.
   */
  public static ConfigurationViewModel_Factory create(
      Provider<OpenNotificationSettingsUseCase> openNotificationSettingsProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<GetCountryListUseCase> getCountryListProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<LogoutUserUseCase> logoutUserProvider,
      Provider<CheckNotificationsEnabledUseCase> checkNotificationsProvider,
      Provider<SaveUserUseCase> saveUserProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationProvider,
      Provider<FireBaseTopicsManager> fireBaseTopicsManagerProvider,
      Provider<ChangeBUMarketingCloudUseCase> changeBUMarketingCloudProvider,
      Provider<RetrieveHomeUseCase> retrieveHomeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesHandler> preferencesProvider,
      Provider<CountriesHelper> countriesHelperProvider,
      Provider<SetCountryUseCase> setCountryUseCaseProvider,
      Provider<OblazoLogoutUseCase> oblazoLogoutUseCaseProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<StringsProvider> getStringProvider,
      Provider<GetLoyaltyConfigurationUseCase> getLoyaltyConfigurationProvider) {
    // Delegates to the public constructor, so create() and direct construction yield equivalent
    // factories.
    return new ConfigurationViewModel_Factory(openNotificationSettingsProvider, retrieveUserUseCaseProvider, getCountryListProvider, retrieveAndSaveClientTokenProvider, logoutUserProvider, checkNotificationsProvider, saveUserProvider, retrieveCountryConfigurationProvider, fireBaseTopicsManagerProvider, changeBUMarketingCloudProvider, retrieveHomeProvider, analyticsManagerProvider, preferencesProvider, countriesHelperProvider, setCountryUseCaseProvider, oblazoLogoutUseCaseProvider, getEcommerceConfigurationProvider, screenViewEventUseCaseProvider, getStringProvider, getLoyaltyConfigurationProvider);
  }

  /**
   * Public so code that holds real objects can build the view model without providers; get() also
   * goes through here, which keeps construction in one place.
   */
  public static ConfigurationViewModel newInstance(
      OpenNotificationSettingsUseCase openNotificationSettings,
      RetrieveUserUseCase retrieveUserUseCase, GetCountryListUseCase getCountryList,
      RetrieveAndSaveClientToken retrieveAndSaveClientToken, LogoutUserUseCase logoutUser,
      CheckNotificationsEnabledUseCase checkNotifications, SaveUserUseCase saveUser,
      RetrieveCountryConfigurationUseCase retrieveCountryConfiguration,
      FireBaseTopicsManager fireBaseTopicsManager,
      ChangeBUMarketingCloudUseCase changeBUMarketingCloud, RetrieveHomeUseCase retrieveHome,
      AnalyticsManager analyticsManager, PreferencesHandler preferences,
      CountriesHelper countriesHelper, SetCountryUseCase setCountryUseCase,
      OblazoLogoutUseCase oblazoLogoutUseCase,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      SendScreenViewEventUseCase screenViewEventUseCase, StringsProvider getString,
      GetLoyaltyConfigurationUseCase getLoyaltyConfiguration) {
    // Argument order must match the ConfigurationViewModel constructor exactly, because a shift
    // between parameters of compatible types would hand the wrong dependency to the view model.
    return new ConfigurationViewModel(openNotificationSettings, retrieveUserUseCase, getCountryList, retrieveAndSaveClientToken, logoutUser, checkNotifications, saveUser, retrieveCountryConfiguration, fireBaseTopicsManager, changeBUMarketingCloud, retrieveHome, analyticsManager, preferences, countriesHelper, setCountryUseCase, oblazoLogoutUseCase, getEcommerceConfiguration, screenViewEventUseCase, getString, getLoyaltyConfiguration);
  }
}
