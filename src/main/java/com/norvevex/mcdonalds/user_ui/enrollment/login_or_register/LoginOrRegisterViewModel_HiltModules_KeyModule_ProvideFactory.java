/*
 * Hands the LoginOrRegisterViewModel key string to Dagger. get() and the static provide() both
 * return KeyModule.provide() after a null check, and create() always returns one shared factory.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login_or_register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginOrRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginOrRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // instead of further along.
    return Preconditions.checkNotNullFromProvides(LoginOrRegisterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized, and INSTANCE built, only when create() first reads it, and
   * JVM class initialization makes that one-time step thread safe.
   */
  private static final class InstanceHolder {
    private static final LoginOrRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginOrRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
