/*
 * Builds EntryAppViewModel objects for Dagger. The constructor or create stores eleven
 * javax.inject.Provider handles. Each get() asks every provider for an instance and passes the
 * results, in a fixed order, to newInstance, which calls the view-model constructor. Nothing is
 * cached here, so every get() returns a new view model; whether its dependencies are shared
 * depends on the scope behind each provider. The argument order in get, create and newInstance
 * must match the EntryAppViewModel constructor exactly, because several parameters could be
 * swapped without any visible sign.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.home_ui.ui.loader.LatestRestaurantOrderLoader;
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.SendSalesforcePushOptin;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase;
import com.norvevex.mcdonalds.system_usecases.dialog.CheckDialogUseCase;
import com.norvevex.mcdonalds.system_usecases.store.RequestStoreOpinionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences the unchecked and raw-type warnings that Dagger's generic Factory and Provider types
 * can raise in this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryAppViewModel_Factory implements Factory<EntryAppViewModel> {
  // Fields hold providers rather than instances, so no dependency is resolved until get() runs.
  // The eleven fields map one-to-one, in declaration order, onto the view-model constructor
  // parameters.
  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<CheckDialogUseCase> checkDialogUseCaseProvider;

  private final Provider<SendSalesforcePushOptin> sendSalesforcePushOptinProvider;

  private final Provider<RequestStoreOpinionUseCase> requestStoreOpinionProvider;

  // Despite its name, this is a Provider of a StringsProvider, not the StringsProvider itself;
  // get() calls .get() on it like every other field.
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<LatestRestaurantOrderLoader> latestRestaurantOrderLoaderProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<CheckIfHasSelectedRestaurantUseCase> checkIfUserIfHasSelectedRestaurantProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // Stores the references without null checks. A null provider only shows up as a
  // NullPointerException when get() is first called.
  public EntryAppViewModel_Factory(Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<CheckDialogUseCase> checkDialogUseCaseProvider,
      Provider<SendSalesforcePushOptin> sendSalesforcePushOptinProvider,
      Provider<RequestStoreOpinionUseCase> requestStoreOpinionProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<LatestRestaurantOrderLoader> latestRestaurantOrderLoaderProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<CheckIfHasSelectedRestaurantUseCase> checkIfUserIfHasSelectedRestaurantProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.checkDialogUseCaseProvider = checkDialogUseCaseProvider;
    this.sendSalesforcePushOptinProvider = sendSalesforcePushOptinProvider;
    this.requestStoreOpinionProvider = requestStoreOpinionProvider;
    this.stringsProvider = stringsProvider;
    this.latestRestaurantOrderLoaderProvider = latestRestaurantOrderLoaderProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.checkIfUserIfHasSelectedRestaurantProvider = checkIfUserIfHasSelectedRestaurantProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public EntryAppViewModel get() {
    // Calls each provider exactly once per invocation, left to right in constructor order. If any
    // provider throws, no view model is built and the exception propagates to the caller.
    return newInstance(preferencesHandlerProvider.get(), retrieveCountryConfigurationUseCaseProvider.get(), checkDialogUseCaseProvider.get(), sendSalesforcePushOptinProvider.get(), requestStoreOpinionProvider.get(), stringsProvider.get(), latestRestaurantOrderLoaderProvider.get(), permissionsRequesterProvider.get(), getEcommerceConfigurationProvider.get(), checkIfUserIfHasSelectedRestaurantProvider.get(), analyticsManagerProvider.get());
  }

  // Static equivalent of the constructor; each call returns a new factory wrapping the given
  // providers.
  public static EntryAppViewModel_Factory create(
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<CheckDialogUseCase> checkDialogUseCaseProvider,
      Provider<SendSalesforcePushOptin> sendSalesforcePushOptinProvider,
      Provider<RequestStoreOpinionUseCase> requestStoreOpinionProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<LatestRestaurantOrderLoader> latestRestaurantOrderLoaderProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<CheckIfHasSelectedRestaurantUseCase> checkIfUserIfHasSelectedRestaurantProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EntryAppViewModel_Factory(preferencesHandlerProvider, retrieveCountryConfigurationUseCaseProvider, checkDialogUseCaseProvider, sendSalesforcePushOptinProvider, requestStoreOpinionProvider, stringsProvider, latestRestaurantOrderLoaderProvider, permissionsRequesterProvider, getEcommerceConfigurationProvider, checkIfUserIfHasSelectedRestaurantProvider, analyticsManagerProvider);
  }

  // Takes dependencies that are already resolved and only forwards them to the EntryAppViewModel
  // constructor, so a caller holding instances rather than providers can build the view model
  // without this factory.
  public static EntryAppViewModel newInstance(PreferencesHandler preferencesHandler,
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      CheckDialogUseCase checkDialogUseCase, SendSalesforcePushOptin sendSalesforcePushOptin,
      RequestStoreOpinionUseCase requestStoreOpinion, StringsProvider stringsProvider,
      LatestRestaurantOrderLoader latestRestaurantOrderLoader,
      PermissionsRequester permissionsRequester,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      CheckIfHasSelectedRestaurantUseCase checkIfUserIfHasSelectedRestaurant,
      AnalyticsManager analyticsManager) {
    return new EntryAppViewModel(preferencesHandler, retrieveCountryConfigurationUseCase, checkDialogUseCase, sendSalesforcePushOptin, requestStoreOpinion, stringsProvider, latestRestaurantOrderLoader, permissionsRequester, getEcommerceConfiguration, checkIfUserIfHasSelectedRestaurant, analyticsManager);
  }
}
