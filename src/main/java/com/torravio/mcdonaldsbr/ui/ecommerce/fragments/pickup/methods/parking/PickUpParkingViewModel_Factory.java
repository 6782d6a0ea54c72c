/*
 * Builds PickUpParkingViewModel instances for Dagger from eight providers captured at
 * construction. get resolves every provider in turn and passes the results, in a fixed order, to
 * newInstance, which invokes the view model constructor. create is the static wiring entry point.
 * newInstance serves callers that already hold the dependencies, so both must stay in step with
 * the view model's parameter list.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderPickUpUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpParkingViewModel_Factory implements Factory<PickUpParkingViewModel> {
  private final Provider<OrderPickUpUseCase> orderPickUpProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name. It still holds a
   * Provider of StringsProvider and is read through get.
   */
  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider;

  public PickUpParkingViewModel_Factory(Provider<OrderPickUpUseCase> orderPickUpProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider) {
    this.orderPickUpProvider = orderPickUpProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.getEcommerceConfigProvider = getEcommerceConfigProvider;
  }

  @Override
  public PickUpParkingViewModel get() {
    // Each call queries all eight providers afresh, so the scope of each provider decides whether
    // a dependency is shared or new. The order, from the order pick-up use case through the
    // configuration use case, mirrors newInstance. Because all eight types differ, a reordering
    // fails to compile rather than sending a dependency to the wrong parameter.
    return newInstance(orderPickUpProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), savedStateHandleProvider.get(), screenViewEventUseCaseProvider.get(), getEcommerceConfigProvider.get());
  }

  public static PickUpParkingViewModel_Factory create(
      Provider<OrderPickUpUseCase> orderPickUpProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider) {
    // This only stores the eight providers. Nothing is resolved until get runs, so building the
    // factory never touches the dependencies.
    return new PickUpParkingViewModel_Factory(orderPickUpProvider, stringsProvider, analyticsManagerProvider, getUserProvider, getDeliveryStateProvider, savedStateHandleProvider, screenViewEventUseCaseProvider, getEcommerceConfigProvider);
  }

  public static PickUpParkingViewModel newInstance(OrderPickUpUseCase orderPickUp,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager, RetrieveUserUseCase getUser,
      GetEcommerceStateUseCase getDeliveryState, SavedStateHandle savedStateHandle,
      SendScreenViewEventUseCase screenViewEventUseCase,
      GetEcommerceConfigurationUseCase getEcommerceConfig) {
    // The arguments pass straight through, in this same order, to the view model constructor.
    return new PickUpParkingViewModel(orderPickUp, stringsProvider, analyticsManager, getUser, getDeliveryState, savedStateHandle, screenViewEventUseCase, getEcommerceConfig);
  }
}
