/*
 * Gives the injection graph the String key that
 * AuthenticationViewModel_HiltModules.KeyModule.provide returns, and rejects a null key with a
 * NullPointerException.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthenticationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no state, so one shared instance serves every create call; class loading
   * builds it once, on first use.
   */
  private static final class InstanceHolder {
    private static final AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
