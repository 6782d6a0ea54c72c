/*
 * Dagger factory for RestaurantHomeDetailViewModel. It holds eight providers, one per constructor
 * argument. Each get() call fetches a value from every provider and forwards them through
 * newInstance to the constructor, so a new view model results each time. create builds the factory
 * statically from providers, while newInstance serves callers that already have the eight values.
 * The argument order must stay the same across the constructor, create, get and newInstance,
 * because the values are passed by position only.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.analytics_usecase.crashlytics.SendCrashlyticsTraceUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantHomeDetailViewModel_Factory implements Factory<RestaurantHomeDetailViewModel> {
  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<SendCrashlyticsTraceUseCase> sendCrashlyticsTraceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Fourth constructor argument; this factory passes on whatever the provider returns without
   * touching it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<PreferencesHandler> preferencesHandlerProvider;

  /**
   * Supplies the GetEcommerceStateUseCase passed seventh, as the getDeliveryState parameter.
   */
  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * Only stores the providers. None of them is queried until get() runs, so building the factory
   * touches no dependency.
   */
  public RestaurantHomeDetailViewModel_Factory(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SendCrashlyticsTraceUseCase> sendCrashlyticsTraceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.sendCrashlyticsTraceProvider = sendCrashlyticsTraceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringsProvider = stringsProvider;
    this.preferencesHandlerProvider = preferencesHandlerProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  @Override
  public RestaurantHomeDetailViewModel get() {
    // All eight providers are queried on every call, in argument order. A provider that throws
    // stops construction before the view model exists.
    return newInstance(getEcommerceConfigurationProvider.get(), sendCrashlyticsTraceProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get(), stringsProvider.get(), preferencesHandlerProvider.get(), getDeliveryStateProvider.get(), screenViewEventUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call; the providers are stored, not queried.
   */
  public static RestaurantHomeDetailViewModel_Factory create(
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<SendCrashlyticsTraceUseCase> sendCrashlyticsTraceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<PreferencesHandler> preferencesHandlerProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new RestaurantHomeDetailViewModel_Factory(getEcommerceConfigurationProvider, sendCrashlyticsTraceProvider, analyticsManagerProvider, savedStateHandleProvider, stringsProvider, preferencesHandlerProvider, getDeliveryStateProvider, screenViewEventUseCaseProvider);
  }

  /**
   * Direct construction path without providers. The parameters match the constructor one to one,
   * in the same order.
   */
  public static RestaurantHomeDetailViewModel newInstance(
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      SendCrashlyticsTraceUseCase sendCrashlyticsTrace, AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle, StringsProvider stringsProvider,
      PreferencesHandler preferencesHandler, GetEcommerceStateUseCase getDeliveryState,
      SendScreenViewEventUseCase screenViewEventUseCase) {
    return new RestaurantHomeDetailViewModel(getEcommerceConfiguration, sendCrashlyticsTrace, analyticsManager, savedStateHandle, stringsProvider, preferencesHandler, getDeliveryState, screenViewEventUseCase);
  }
}
