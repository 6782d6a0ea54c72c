/*
 * Supplies the String key from ForgotPasswordViewModel_HiltModules.KeyModule.provide to the
 * injection graph; a null key throws a NullPointerException instead of being returned.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.forgot_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForgotPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory is stateless, so create always returns this single instance, built when the holder
   * class first loads.
   */
  private static final class InstanceHolder {
    private static final ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
