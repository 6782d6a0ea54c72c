/*
 * Hands KeyModule's class-name string to Dagger through one shared factory instance, and checks on
 * each call that the module did not return null.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.dialogs.confirm_email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmationEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmationEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized the first time create is called, and every later call returns
    // that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Goes straight to the static module method, so no module instance is needed.
    return Preconditions.checkNotNullFromProvides(ConfirmationEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfirmationEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmationEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
