/*
 * Builds PickUpTableResultViewModel instances from four providers that match its constructor
 * parameters. create wraps the providers once, and get resolves all four on each call and passes
 * them to newInstance, which invokes the constructor. No instance is kept, so each get yields a
 * new ViewModel.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpTableResultViewModel_Factory implements Factory<PickUpTableResultViewModel> {
  /**
   * Providers are stored rather than values, so each get resolves them afresh according to their
   * own scoping.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PickUpTableResultViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PickUpTableResultViewModel get() {
    // Resolution follows the constructor's parameter order: analytics manager, user use case,
    // ecommerce state use case, then saved state.
    return newInstance(analyticsManagerProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static PickUpTableResultViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PickUpTableResultViewModel_Factory(analyticsManagerProvider, getUserProvider, getDeliveryStateProvider, savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies; no providers are
   * consulted.
   */
  public static PickUpTableResultViewModel newInstance(AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUser, GetEcommerceStateUseCase getDeliveryState,
      SavedStateHandle savedStateHandle) {
    return new PickUpTableResultViewModel(analyticsManager, getUser, getDeliveryState, savedStateHandle);
  }
}
