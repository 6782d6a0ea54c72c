/*
 * Builds PickUpParkingResultViewModel instances for Dagger from four providers captured at
 * construction. Each get call pulls a value from every provider and hands them, in a fixed order,
 * to newInstance, which calls the view model constructor. create is the static entry point for
 * wiring the factory.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpParkingResultViewModel_Factory implements Factory<PickUpParkingResultViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PickUpParkingResultViewModel_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PickUpParkingResultViewModel get() {
    // All four providers are queried on each call, so whether a dependency is shared or new
    // depends on that provider's scope. The argument order must match newInstance's parameters.
    return newInstance(analyticsManagerProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), savedStateHandleProvider.get());
  }

  public static PickUpParkingResultViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // This only stores the providers. No dependency is resolved until get is called.
    return new PickUpParkingResultViewModel_Factory(analyticsManagerProvider, getUserProvider, getDeliveryStateProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model directly, without
   * going through providers.
   */
  public static PickUpParkingResultViewModel newInstance(AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUser, GetEcommerceStateUseCase getDeliveryState,
      SavedStateHandle savedStateHandle) {
    return new PickUpParkingResultViewModel(analyticsManager, getUser, getDeliveryState, savedStateHandle);
  }
}
