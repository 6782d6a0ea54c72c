/*
 * Supplies the ConfirmationEmailViewModel key string from KeyModule through a single shared
 * factory instance. get and the static provide both return that string after a null check.
 */
package com.norvevex.mcdonalds.user_ui.ui.dialogs.confirm_email;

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
    return Preconditions.checkNotNullFromProvides(ConfirmationEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that creates the shared instance the first time create runs; class initialization
   * makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final ConfirmationEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmationEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
