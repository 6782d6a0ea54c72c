/*
 * Supplies the UserPromotionsViewModel class-name key to Dagger as a Factory<String>. Both get()
 * and the static provide() return KeyModule.provide() after Preconditions.checkNotNullFromProvides
 * rejects a null result. create() always returns the one shared instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPromotionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserPromotionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserPromotionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single factory instance until create() first reads
   * INSTANCE. It relies on the JVM's lazy, thread-safe class initialization, so no locking is
   * needed.
   */
  private static final class InstanceHolder {
    private static final UserPromotionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPromotionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
