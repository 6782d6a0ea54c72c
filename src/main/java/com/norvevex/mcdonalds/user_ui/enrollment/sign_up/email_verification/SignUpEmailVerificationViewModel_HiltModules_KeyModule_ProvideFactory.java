/*
 * Exposes KeyModule's class-name key as a Dagger Factory<String>, sharing one stateless instance
 * through a holder class that is created lazily.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(SignUpEmailVerificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
