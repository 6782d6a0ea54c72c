/*
 * Dagger factory that builds HereInRestaurantViewModel from ten providers. get() asks each
 * provider for a value on every call and hands them, in constructor order, to newInstance.
 * create() wraps a set of providers in a new factory. newInstance() calls the view model
 * constructor directly, so tests or other callers can skip the providers.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.torravio.mcdonaldsbr.providers.PermissionsRequester;
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HereInRestaurantViewModel_Factory implements Factory<HereInRestaurantViewModel> {
  /**
   * Each field keeps the provider that was passed in; the field names do not always match their
   * types, for example getDeliveryStateProvider supplies GetEcommerceStateUseCase and
   * getUserProvider supplies RetrieveUserUseCase.
   */
  private final Provider<GetPendingOrderUseCase> getPendingOrderProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider;

  private final Provider<PermissionsRequester> permissionsRequesterProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * The parameter order matches the fields and the view model constructor, and the providers are
   * stored without any null check.
   */
  public HereInRestaurantViewModel_Factory(Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.getPendingOrderProvider = getPendingOrderProvider;
    this.getCurrentLocationProvider = getCurrentLocationProvider;
    this.getEcommerceConfigurationProvider = getEcommerceConfigurationProvider;
    this.permissionsRequesterProvider = permissionsRequesterProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  @Override
  public HereInRestaurantViewModel get() {
    // A fresh value is asked of every provider each time, so whether instances are shared depends
    // on how each provider is scoped. A provider that throws stops the construction, and the view
    // model is not created.
    return newInstance(getPendingOrderProvider.get(), getCurrentLocationProvider.get(), getEcommerceConfigurationProvider.get(), permissionsRequesterProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), savedStateHandleProvider.get(), screenViewEventUseCaseProvider.get());
  }

  /**
   * Same order as the constructor; each call returns a new factory.
   */
  public static HereInRestaurantViewModel_Factory create(
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigurationProvider,
      Provider<PermissionsRequester> permissionsRequesterProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new HereInRestaurantViewModel_Factory(getPendingOrderProvider, getCurrentLocationProvider, getEcommerceConfigurationProvider, permissionsRequesterProvider, stringsProvider, analyticsManagerProvider, getUserProvider, getDeliveryStateProvider, savedStateHandleProvider, screenViewEventUseCaseProvider);
  }

  public static HereInRestaurantViewModel newInstance(GetPendingOrderUseCase getPendingOrder,
      GetCurrentLocationUseCase getCurrentLocation,
      GetEcommerceConfigurationUseCase getEcommerceConfiguration,
      PermissionsRequester permissionsRequester, StringsProvider stringsProvider,
      AnalyticsManager analyticsManager, RetrieveUserUseCase getUser,
      GetEcommerceStateUseCase getDeliveryState, SavedStateHandle savedStateHandle,
      SendScreenViewEventUseCase screenViewEventUseCase) {
    // The arguments must stay in the constructor's order, because several types sit side by side
    // and a swap would only compile if the types happen to line up.
    return new HereInRestaurantViewModel(getPendingOrder, getCurrentLocation, getEcommerceConfiguration, permissionsRequester, stringsProvider, analyticsManager, getUser, getDeliveryState, savedStateHandle, screenViewEventUseCase);
  }
}
