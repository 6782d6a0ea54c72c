/*
 * Builds the table pickup result view model from two providers, analytics and saved state, asking
 * each of them for a value on every get() call. The static create() wraps the providers in a new
 * factory without calling them. newInstance() builds the view model directly from values already
 * in hand.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table;

import androidx.lifecycle.SavedStateHandle;

import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpTableResultViewModel_Factory implements Factory<PickUpTableResultViewModel> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PickUpTableResultViewModel_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PickUpTableResultViewModel get() {
    // Arguments go in constructor order, analytics first and then saved state. Nothing here checks
    // either value for null.
    return newInstance(analyticsManagerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The providers are only stored here; neither is asked for a value until get() runs.
   */
  public static PickUpTableResultViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PickUpTableResultViewModel_Factory(analyticsManagerProvider, savedStateHandleProvider);
  }

  public static PickUpTableResultViewModel newInstance(AnalyticsManager analyticsManager,
      SavedStateHandle savedStateHandle) {
    return new PickUpTableResultViewModel(analyticsManager, savedStateHandle);
  }
}
