/*
 * Exposes KeyModule's class-name string through Factory, reusing one stateless instance for every
 * caller.
 */
package com.norvevex.mcdonalds.loyalty_ui.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyQRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyQRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoyaltyQRViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The INSTANCE field is created when create() first touches this holder class, and Java's class
   * initialisation rules make that happen once across threads.
   */
  private static final class InstanceHolder {
    private static final LoyaltyQRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyQRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
