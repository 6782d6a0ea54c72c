/*
 * Exposes the NewProfileViewModel key string from KeyModule as an injectable Factory. The create
 * method returns one shared instance from the holder class. The provide method passes the module's
 * result through checkNotNullFromProvides, which throws NullPointerException if the module
 * returned null.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
