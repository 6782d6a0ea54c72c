/*
 * Builds HomeViewModel instances for Dagger by holding one javax.inject.Provider per constructor
 * dependency, 23 in all. The constructor and the static create method only store these providers,
 * and nothing is resolved until get() runs. get() pulls one value from every provider in a fixed
 * order and hands them to newInstance, which passes them unchanged to the HomeViewModel
 * constructor. Apart from the final provider fields, the class keeps no state. A single factory
 * can therefore serve any number of get() calls, each returning a new HomeViewModel.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home;

import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.deeplink.GetDeeplinkCacheUseCase;
import com.norvevex.mcdonalds.configuration_usecases.deeplink.SetDeeplinkCacheUseCase;
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.home_usecases.RetrieveHomeUseCase;
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory;
import com.norvevex.mcdonalds.loyalty_usecases.location.CheckIfUserIsInLoyaltyAreaUseCase;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.SendSalesforcePushOptin;
import com.norvevex.mcdonalds.system_usecases.CheckNotificationsEnabledUseCase;
import com.norvevex.mcdonalds.system_usecases.OpenNotificationSettingsUseCase;
import com.norvevex.mcdonalds.system_usecases.dialog.CheckDialogUseCase;
import com.norvevex.mcdonalds.system_usecases.store.RequestStoreOpinionUseCase;
import com.norvevex.mcdonalds.usecases.RetrieveMenuUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings across the whole class, so such warnings in code added
 * here would go unreported. The class implements Dagger's Factory, which is itself a Provider, so
 * an instance can be handed anywhere a Provider of HomeViewModel is expected.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Each dependency is kept as a Provider rather than a value, so it is resolved lazily and asked
  // again on every get(). The 23 fields follow the same order as the parameters of the
  // constructor, create and newInstance, which keeps the four lists easy to check against one
  // another.
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<RetrieveHomeUseCase> retrieveHomeUseCaseProvider;

  private final Provider<CheckDialogUseCase> checkDialogUseCaseProvider;

  private final Provider<SendSalesforcePushOptin> sendSalesforcePushOptinProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUserCaseProvider;

  private final Provider<RetrieveAndSaveClientToken> retrieveTokenUseCaseProvider;

  private final Provider<RetrieveMenuUseCase> retrieveMenuUseCaseProvider;

  private final Provider<CheckNotificationsEnabledUseCase> checkNotificationsEnabledProvider;

  private final Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider;

  private final Provider<RequestStoreOpinionUseCase> requestStoreOpinionProvider;

  // This is bound only by the plain String type. Whatever String binding the component supplies
  // reaches HomeViewModel unchanged as its appVersion argument.
  private final Provider<String> appVersionProvider;

  private final Provider<StringsProvider> stringProvider;

  private final Provider<LoyaltyPreferencesHandler> loyaltyPreferencesProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<OpenNotificationSettingsUseCase> openNotificationSettingsProvider;

  private final Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider;

  private final Provider<GetDeeplinkCacheUseCase> getDeeplinkCacheUseCaseProvider;

  private final Provider<SetDeeplinkCacheUseCase> setDeeplinkCacheUseCaseProvider;

  private final Provider<CheckIfUserIsInLoyaltyAreaUseCase> checkIfUserIsInLoyaltyAreaProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  // Stores the providers without checking them. A null provider is not caught here; it fails with
  // a NullPointerException only when get() dereferences it.
  public HomeViewModel_Factory(Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveHomeUseCase> retrieveHomeUseCaseProvider,
      Provider<CheckDialogUseCase> checkDialogUseCaseProvider,
      Provider<SendSalesforcePushOptin> sendSalesforcePushOptinProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUserCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveTokenUseCaseProvider,
      Provider<RetrieveMenuUseCase> retrieveMenuUseCaseProvider,
      Provider<CheckNotificationsEnabledUseCase> checkNotificationsEnabledProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<RequestStoreOpinionUseCase> requestStoreOpinionProvider,
      Provider<String> appVersionProvider, Provider<StringsProvider> stringProvider,
      Provider<LoyaltyPreferencesHandler> loyaltyPreferencesProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<OpenNotificationSettingsUseCase> openNotificationSettingsProvider,
      Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider,
      Provider<GetDeeplinkCacheUseCase> getDeeplinkCacheUseCaseProvider,
      Provider<SetDeeplinkCacheUseCase> setDeeplinkCacheUseCaseProvider,
      Provider<CheckIfUserIsInLoyaltyAreaUseCase> checkIfUserIsInLoyaltyAreaProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider) {
    // Plain field copies. The providers are kept for the factory's lifetime and reused by every
    // later get() call.
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.retrieveHomeUseCaseProvider = retrieveHomeUseCaseProvider;
    this.checkDialogUseCaseProvider = checkDialogUseCaseProvider;
    this.sendSalesforcePushOptinProvider = sendSalesforcePushOptinProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.saveUserUserCaseProvider = saveUserUserCaseProvider;
    this.retrieveTokenUseCaseProvider = retrieveTokenUseCaseProvider;
    this.retrieveMenuUseCaseProvider = retrieveMenuUseCaseProvider;
    this.checkNotificationsEnabledProvider = checkNotificationsEnabledProvider;
    this.deliveryPreferencesHandlerProvider = deliveryPreferencesHandlerProvider;
    this.requestStoreOpinionProvider = requestStoreOpinionProvider;
    this.appVersionProvider = appVersionProvider;
    this.stringProvider = stringProvider;
    this.loyaltyPreferencesProvider = loyaltyPreferencesProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.openNotificationSettingsProvider = openNotificationSettingsProvider;
    this.loyaltyTextFactoryProvider = loyaltyTextFactoryProvider;
    this.getDeeplinkCacheUseCaseProvider = getDeeplinkCacheUseCaseProvider;
    this.setDeeplinkCacheUseCaseProvider = setDeeplinkCacheUseCaseProvider;
    this.checkIfUserIsInLoyaltyAreaProvider = checkIfUserIsInLoyaltyAreaProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
  }

  // Each call builds a separate view model. Callers that need one shared instance must keep the
  // result themselves, because the factory holds no reference to what it returns.
  @Override
  public HomeViewModel get() {
    // Calls get() on all 23 providers from left to right, then builds the view model. If any
    // provider throws, the exception escapes and no HomeViewModel is made. The factory caches
    // nothing, so whether two results share a dependency depends only on how each provider is
    // scoped where it is bound. Every parameter type here is distinct, so an argument placed in
    // the wrong slot fails to compile instead of silently swapping two dependencies.
    return newInstance(preferencesHandlerProvider.get(), analyticsManagerProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), retrieveHomeUseCaseProvider.get(), checkDialogUseCaseProvider.get(), sendSalesforcePushOptinProvider.get(), retrieveUserUseCaseProvider.get(), saveUserUserCaseProvider.get(), retrieveTokenUseCaseProvider.get(), retrieveMenuUseCaseProvider.get(), checkNotificationsEnabledProvider.get(), deliveryPreferencesHandlerProvider.get(), requestStoreOpinionProvider.get(), appVersionProvider.get(), stringProvider.get(), loyaltyPreferencesProvider.get(), screenViewEventUseCaseProvider.get(), openNotificationSettingsProvider.get(), loyaltyTextFactoryProvider.get(), getDeeplinkCacheUseCaseProvider.get(), setDeeplinkCacheUseCaseProvider.get(), checkIfUserIsInLoyaltyAreaProvider.get(), getCurrentLocationProvider.get());
  }

  // Static alternative to the constructor, taking the same parameters in the same order. Each call
  // makes a new factory; separate factories share nothing except the provider objects passed in.
  public static HomeViewModel_Factory create(
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveHomeUseCase> retrieveHomeUseCaseProvider,
      Provider<CheckDialogUseCase> checkDialogUseCaseProvider,
      Provider<SendSalesforcePushOptin> sendSalesforcePushOptinProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUserCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveTokenUseCaseProvider,
      Provider<RetrieveMenuUseCase> retrieveMenuUseCaseProvider,
      Provider<CheckNotificationsEnabledUseCase> checkNotificationsEnabledProvider,
      Provider<DeliveryPreferencesHandler> deliveryPreferencesHandlerProvider,
      Provider<RequestStoreOpinionUseCase> requestStoreOpinionProvider,
      Provider<String> appVersionProvider, Provider<StringsProvider> stringProvider,
      Provider<LoyaltyPreferencesHandler> loyaltyPreferencesProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<OpenNotificationSettingsUseCase> openNotificationSettingsProvider,
      Provider<LoyaltyTextFactory> loyaltyTextFactoryProvider,
      Provider<GetDeeplinkCacheUseCase> getDeeplinkCacheUseCaseProvider,
      Provider<SetDeeplinkCacheUseCase> setDeeplinkCacheUseCaseProvider,
      Provider<CheckIfUserIsInLoyaltyAreaUseCase> checkIfUserIsInLoyaltyAreaProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider) {
    // Returns the fresh factory directly. The providers are passed through without wrapping, so
    // each keeps whatever scoping it was given when bound.
    return new HomeViewModel_Factory(preferencesHandlerProvider, analyticsManagerProvider, retrieveCountryConfigurationUseCaseProvider, retrieveHomeUseCaseProvider, checkDialogUseCaseProvider, sendSalesforcePushOptinProvider, retrieveUserUseCaseProvider, saveUserUserCaseProvider, retrieveTokenUseCaseProvider, retrieveMenuUseCaseProvider, checkNotificationsEnabledProvider, deliveryPreferencesHandlerProvider, requestStoreOpinionProvider, appVersionProvider, stringProvider, loyaltyPreferencesProvider, screenViewEventUseCaseProvider, openNotificationSettingsProvider, loyaltyTextFactoryProvider, getDeeplinkCacheUseCaseProvider, setDeeplinkCacheUseCaseProvider, checkIfUserIsInLoyaltyAreaProvider, getCurrentLocationProvider);
  }

  // Builds a HomeViewModel from dependencies that are already resolved, skipping the providers
  // entirely. get() also goes through this method, so the provider path and the direct path
  // construct the view model the same way.
  public static HomeViewModel newInstance(PreferencesHandler preferencesHandler,
      AnalyticsManager analyticsManager,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      RetrieveHomeUseCase retrieveHomeUseCase, CheckDialogUseCase checkDialogUseCase,
      SendSalesforcePushOptin sendSalesforcePushOptin, RetrieveUserUseCase retrieveUserUseCase,
      SaveUserUseCase saveUserUserCase, RetrieveAndSaveClientToken retrieveTokenUseCase,
      RetrieveMenuUseCase retrieveMenuUseCase, CheckNotificationsEnabledUseCase checkNotificationsEnabled,
      DeliveryPreferencesHandler deliveryPreferencesHandler,
      RequestStoreOpinionUseCase requestStoreOpinion, String appVersion,
      StringsProvider stringProvider, LoyaltyPreferencesHandler loyaltyPreferences,
      SendScreenViewEventUseCase screenViewEventUseCase,
      OpenNotificationSettingsUseCase openNotificationSettings,
      LoyaltyTextFactory loyaltyTextFactory, GetDeeplinkCacheUseCase getDeeplinkCacheUseCase,
      SetDeeplinkCacheUseCase setDeeplinkCacheUseCase,
      CheckIfUserIsInLoyaltyAreaUseCase checkIfUserIsInLoyaltyArea,
      GetCurrentLocationUseCase getCurrentLocation) {
    // Arguments go to the HomeViewModel constructor in exactly this order. If that constructor's
    // parameters are added, removed or reordered, this call, the get() call and the create and
    // constructor signatures must all change together.
    return new HomeViewModel(preferencesHandler, analyticsManager, retrieveCountryConfigurationUseCase, retrieveHomeUseCase, checkDialogUseCase, sendSalesforcePushOptin, retrieveUserUseCase, saveUserUserCase, retrieveTokenUseCase, retrieveMenuUseCase, checkNotificationsEnabled, deliveryPreferencesHandler, requestStoreOpinion, appVersion, stringProvider, loyaltyPreferences, screenViewEventUseCase, openNotificationSettings, loyaltyTextFactory, getDeeplinkCacheUseCase, setDeeplinkCacheUseCase, checkIfUserIsInLoyaltyArea, getCurrentLocation);
  }
}
