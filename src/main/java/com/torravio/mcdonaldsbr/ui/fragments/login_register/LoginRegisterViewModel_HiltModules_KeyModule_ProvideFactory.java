/*
 * Exposes the LoginRegisterViewModel key string from KeyModule as a factory, and shares one
 * stateless instance of itself.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so null never reaches the set.
    return Preconditions.checkNotNullFromProvides(LoginRegisterViewModel_HiltModules.KeyModule.provide());
  }

  // This holder class is loaded only when create first reads INSTANCE, and the JVM initializes
  // that field once.
  private static final class InstanceHolder {
    private static final LoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginRegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
