/*
 * Builds IntroDeliveryViewModel instances for Dagger. get() takes an AnalyticsManager from the
 * stored provider and hands it to newInstance, which calls the view model constructor. create() is
 * the static way to obtain the factory itself.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.intro;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroDeliveryViewModel_Factory implements Factory<IntroDeliveryViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the provider, so no AnalyticsManager is resolved until get() runs.
   */
  public IntroDeliveryViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public IntroDeliveryViewModel get() {
    // The provider is asked again on each call, so whether two view models share one
    // AnalyticsManager depends on how that binding is scoped.
    return newInstance(analyticsManagerProvider.get());
  }

  public static IntroDeliveryViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new IntroDeliveryViewModel_Factory(analyticsManagerProvider);
  }

  public static IntroDeliveryViewModel newInstance(AnalyticsManager analyticsManager) {
    return new IntroDeliveryViewModel(analyticsManager);
  }
}
