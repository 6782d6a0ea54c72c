/*
 * Supplies KeyModule's key string as a Factory, through one shared instance that holds no state.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide() returns null, instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(VerifyCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it. JVM class
   * initialization runs that creation once, even when several threads call create().
   */
  private static final class InstanceHolder {
    private static final VerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
