/*
 * Builds PickUpParkingResultViewModel instances from an analytics manager provider and a
 * SavedStateHandle provider. The constructor and create only store the two providers. Each get
 * call resolves both providers afresh and passes them to newInstance, so no view model is reused
 * between calls.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.parking;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpParkingResultViewModel_Factory implements Factory<PickUpParkingResultViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PickUpParkingResultViewModel_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Provider order matches the constructor: analytics manager, then saved state handle. If either
   * provider throws, no view model is built.
   */
  @Override
  public PickUpParkingResultViewModel get() {
    return newInstance(analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static PickUpParkingResultViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PickUpParkingResultViewModel_Factory(analyticsManagerProvider, savedStateHandleProvider);
  }

  public static PickUpParkingResultViewModel newInstance(AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    return new PickUpParkingResultViewModel(analyticsManager, savedStateHandle);
  }
}
