/*
 * Wraps KeyModule.provide as a Factory of String whose single shared instance returns the
 * LastMovementsDialogViewModel class name.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LastMovementsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LastMovementsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module ever returns null, so
    // consumers of the string set never receive a null key.
    return Preconditions.checkNotNullFromProvides(LastMovementsDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LastMovementsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastMovementsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
