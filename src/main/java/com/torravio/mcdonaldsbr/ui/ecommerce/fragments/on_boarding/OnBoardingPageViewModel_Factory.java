/*
 * Builds OnBoardingPageViewModel instances for Dagger from four dependency providers: user
 * retrieval, ecommerce state, analytics and screen-view events. The providers are stored at
 * construction and are only resolved when get() runs, once per call, before their values are
 * handed to newInstance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingPageViewModel_Factory implements Factory<OnBoardingPageViewModel> {
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetEcommerceStateUseCase> getDeliveryStateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  public OnBoardingPageViewModel_Factory(Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.getUserProvider = getUserProvider;
    this.getDeliveryStateProvider = getDeliveryStateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  /**
   * Evaluates the four providers left to right and passes their values straight to newInstance.
   * Each call yields a new view model, while the dependencies may be shared or fresh depending on
   * each provider.
   */
  @Override
  public OnBoardingPageViewModel get() {
    return newInstance(getUserProvider.get(), getDeliveryStateProvider.get(), analyticsManagerProvider.get(), screenViewEventUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; no built factory is cached.
   */
  public static OnBoardingPageViewModel_Factory create(
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceStateUseCase> getDeliveryStateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new OnBoardingPageViewModel_Factory(getUserProvider, getDeliveryStateProvider, analyticsManagerProvider, screenViewEventUseCaseProvider);
  }

  /**
   * Calls the view model constructor directly, so it works without providers, for example with
   * hand-built use cases. The parameters follow the constructor: user, delivery state, analytics,
   * then the screen-view use case.
   */
  public static OnBoardingPageViewModel newInstance(RetrieveUserUseCase getUser,
      GetEcommerceStateUseCase getDeliveryState, AnalyticsManager analyticsManager,
      SendScreenViewEventUseCase screenViewEventUseCase) {
    return new OnBoardingPageViewModel(getUser, getDeliveryState, analyticsManager, screenViewEventUseCase);
  }
}
