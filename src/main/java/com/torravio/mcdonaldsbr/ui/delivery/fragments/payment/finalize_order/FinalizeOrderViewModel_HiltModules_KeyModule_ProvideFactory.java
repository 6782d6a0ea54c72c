/*
 * Provides KeyModule's key string to Dagger through a single factory instance that all callers
 * share.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinalizeOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide method, so get and provide always return the same string.
    return provide();
  }

  public static FinalizeOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null, so
    // a null key never reaches the set of keys.
    return Preconditions.checkNotNullFromProvides(FinalizeOrderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class only on the first create call, and only once, which
   * gives a lazy shared instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FinalizeOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinalizeOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
