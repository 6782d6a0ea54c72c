/*
 * Supplies the EntryAppViewModel key string to Dagger. Both get and provide return
 * KeyModule.provide() wrapped in checkNotNullFromProvides, which throws if the module method
 * returns null. create always returns one shared instance, held in InstanceHolder so that it is
 * built only when first used.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EntryAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EntryAppViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EntryAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntryAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
