/*
 * Wraps KeyModule.provide as a Dagger Factory of String, shared through one lazily created
 * instance that create returns.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register.confirm_email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmationEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmationEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception instead of passing on null if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ConfirmationEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create call, so no instance exists until then.
   */
  private static final class InstanceHolder {
    private static final ConfirmationEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmationEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
