/*
 * Builds PickUpRestaurantViewModel instances for the dependency graph from seven providers, one
 * per constructor argument. The graph calls create once to wrap the providers, then calls get each
 * time a ViewModel is needed. get resolves every provider at that moment and hands the results to
 * newInstance, which calls the constructor directly. Nothing is cached here, so whether two
 * ViewModels share a use case depends only on how each provider is scoped.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.restaurant;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpRestaurantViewModel_Factory implements Factory<PickUpRestaurantViewModel> {
  /**
   * The fields hold providers rather than their values, so resolution waits until get and is
   * repeated on every call.
   */
  private final Provider<GetPendingOrderUseCase> getPendingOrderProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<StringsProvider> stringsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  /**
   * Stores the providers without checks; a null provider only fails later, when get dereferences
   * it.
   */
  public PickUpRestaurantViewModel_Factory(
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.getPendingOrderProvider = getPendingOrderProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  @Override
  public PickUpRestaurantViewModel get() {
    // Values are fetched in the exact order of the constructor's parameters. All seven types
    // differ, so a swapped argument fails to compile instead of miswiring.
    return newInstance(getPendingOrderProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), stringsProvider.get(), analyticsManagerProvider.get(), savedStateHandleProvider.get(), screenViewEventUseCaseProvider.get());
  }

  /**
   * Static entry point for the graph; each call returns a new factory, unlike the shared-instance
   * KeyModule factories.
   */
  public static PickUpRestaurantViewModel_Factory create(
      Provider<GetPendingOrderUseCase> getPendingOrderProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<StringsProvider> stringsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new PickUpRestaurantViewModel_Factory(getPendingOrderProvider, getUserProvider, getDeliveryStateProvider, stringsProvider, analyticsManagerProvider, savedStateHandleProvider, screenViewEventUseCaseProvider);
  }

  /**
   * Calls the constructor with already-resolved values, so callers that hold the dependencies can
   * skip providers entirely.
   */
  public static PickUpRestaurantViewModel newInstance(GetPendingOrderUseCase getPendingOrder,
      RetrieveUserUseCase getUser, GetEcommerceStateUseCase getDeliveryState,
      StringsProvider stringsProvider, AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle, SendScreenViewEventUseCase screenViewEventUseCase) {
    return new PickUpRestaurantViewModel(getPendingOrder, getUser, getDeliveryState, stringsProvider, analyticsManager, savedStateHandle, screenViewEventUseCase);
  }
}
