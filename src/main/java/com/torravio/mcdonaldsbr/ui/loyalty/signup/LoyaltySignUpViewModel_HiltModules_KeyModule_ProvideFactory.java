/*
 * Dagger factory for KeyModule's key string. It holds no state, so create() always returns one
 * shared instance, and get() just returns provide().
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltySignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltySignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() yields null; it returns a fixed string literal, so the check
    // never fires.
    return Preconditions.checkNotNullFromProvides(LoyaltySignUpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, on first use of create().
   */
  private static final class InstanceHolder {
    private static final LoyaltySignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltySignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
