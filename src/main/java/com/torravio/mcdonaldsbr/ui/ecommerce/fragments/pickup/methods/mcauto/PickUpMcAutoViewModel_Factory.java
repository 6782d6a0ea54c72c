/*
 * Builds PickUpMcAutoViewModel instances for Dagger from five Providers, one per constructor
 * argument. get() asks each Provider for a value and passes the values in constructor order to
 * newInstance, which calls the constructor, so every get() yields a new view model. create only
 * wraps the given Providers in a new factory.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.mcauto;

import androidx.lifecycle.SavedStateHandle;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, and no view model is cached between get() calls.
 */
public final class PickUpMcAutoViewModel_Factory implements Factory<PickUpMcAutoViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  public PickUpMcAutoViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  @Override
  public PickUpMcAutoViewModel get() {
    // Arguments go by position, so this order must stay in step with newInstance and the view
    // model constructor. Those take AnalyticsManager first and SendScreenViewEventUseCase last.
    return newInstance(analyticsManagerProvider.get(), getUserProvider.get(), getDeliveryStateProvider.get(), savedStateHandleProvider.get(), screenViewEventUseCaseProvider.get());
  }

  public static PickUpMcAutoViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new PickUpMcAutoViewModel_Factory(analyticsManagerProvider, getUserProvider, getDeliveryStateProvider, savedStateHandleProvider, screenViewEventUseCaseProvider);
  }

  /**
   * Builds the view model from ready values with no Provider lookup. The getUser and
   * getDeliveryState parameters carry RetrieveUserUseCase and GetEcommerceStateUseCase.
   */
  public static PickUpMcAutoViewModel newInstance(AnalyticsManager analyticsManager,
      RetrieveUserUseCase getUser, GetEcommerceStateUseCase getDeliveryState,
      SavedStateHandle savedStateHandle,
      SendScreenViewEventUseCase screenViewEventUseCase) {
    return new PickUpMcAutoViewModel(analyticsManager, getUser, getDeliveryState, savedStateHandle, screenViewEventUseCase);
  }
}
