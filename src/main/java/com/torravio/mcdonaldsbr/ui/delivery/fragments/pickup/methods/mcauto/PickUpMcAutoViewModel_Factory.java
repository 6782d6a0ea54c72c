/*
 * Builds PickUpMcAutoViewModel instances from two providers, one for the analytics manager and one
 * for a SavedStateHandle. The constructor and create only store the providers. get resolves both
 * on every call and passes them to newInstance, so each call yields a new view model.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.mcauto;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpMcAutoViewModel_Factory implements Factory<PickUpMcAutoViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PickUpMcAutoViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Reads the analytics manager first and the saved state handle second, matching the view model
   * constructor's parameter order.
   */
  @Override
  public PickUpMcAutoViewModel get() {
    return newInstance(analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static PickUpMcAutoViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PickUpMcAutoViewModel_Factory(analyticsManagerProvider, savedStateHandleProvider);
  }

  public static PickUpMcAutoViewModel newInstance(AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    return new PickUpMcAutoViewModel(analyticsManager, savedStateHandle);
  }
}
