/*
 * Serves KeyModule's view model name string to Dagger through one shared factory object.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.qr;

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
   * Keeping the instance in a nested class delays its creation until create() first touches
   * InstanceHolder, following JVM class initialization rules.
   */
  private static final class InstanceHolder {
    private static final LoyaltyQRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyQRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
