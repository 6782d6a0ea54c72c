/*
 * Exposes KeyModule's key string as a Dagger Factory. Both get and the static provide return it
 * after a non-null check, and create always hands back one shared instance.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneVerificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create first reads it, which relies on JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
