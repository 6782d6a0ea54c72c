/*
 * Exposes the ProfileFormViewModel key string from KeyModule through Dagger's Factory interface.
 * The create method returns one instance held by the nested holder class. The provide method runs
 * the module result through checkNotNullFromProvides, which throws NullPointerException on a null.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
