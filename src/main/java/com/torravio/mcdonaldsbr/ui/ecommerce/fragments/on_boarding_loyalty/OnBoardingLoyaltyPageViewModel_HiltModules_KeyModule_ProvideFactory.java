/*
 * Supplies the OnBoardingLoyaltyPageViewModel key string as a stateless Factory<String>, shared
 * through one lazily created instance that create always returns.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardingLoyaltyPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnBoardingLoyaltyPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result. KeyModule.provide
    // returns a string literal, so this check always passes.
    return Preconditions.checkNotNullFromProvides(OnBoardingLoyaltyPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access to INSTANCE, which gives lazy, thread-safe
   * creation without locking.
   */
  private static final class InstanceHolder {
    private static final OnBoardingLoyaltyPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingLoyaltyPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
