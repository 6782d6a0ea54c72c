/*
 * Supplies LoyaltyDialogManager instances for Dagger. The factory holds a Provider of
 * CurrentActivityProvider, create wraps such a provider in a factory, and newInstance builds a
 * manager from an already resolved dependency.
 */
package com.torravio.mcdonaldsbr.ui.dialogs;

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyDialogManager_Factory implements Factory<LoyaltyDialogManager> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LoyaltyDialogManager_Factory(Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LoyaltyDialogManager get() {
    // Resolves the provider and builds a new manager on each call; the factory itself keeps no
    // instance.
    return newInstance(currentActivityProvider.get());
  }

  public static LoyaltyDialogManager_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LoyaltyDialogManager_Factory(currentActivityProvider);
  }

  public static LoyaltyDialogManager newInstance(CurrentActivityProvider currentActivityProvider) {
    return new LoyaltyDialogManager(currentActivityProvider);
  }
}
