/*
 * Builds OnBoardingPageViewModel instances for Dagger. get() takes an AnalyticsManager from the
 * stored provider and passes it to newInstance, which calls the constructor. create() is the
 * static way to build the factory.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.on_boarding;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingPageViewModel_Factory implements Factory<OnBoardingPageViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Holding the provider instead of a value defers resolving AnalyticsManager until get() runs.
   */
  public OnBoardingPageViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OnBoardingPageViewModel get() {
    // The provider is asked again each time, so whether view models share one AnalyticsManager
    // follows from that binding's scope.
    return newInstance(analyticsManagerProvider.get());
  }

  public static OnBoardingPageViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new OnBoardingPageViewModel_Factory(analyticsManagerProvider);
  }

  public static OnBoardingPageViewModel newInstance(AnalyticsManager analyticsManager) {
    return new OnBoardingPageViewModel(analyticsManager);
  }
}
