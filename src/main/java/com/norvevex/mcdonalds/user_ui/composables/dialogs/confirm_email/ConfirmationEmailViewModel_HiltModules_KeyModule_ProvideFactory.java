/*
 * Supplies the KeyModule class-name string to Dagger as a Factory of String through one shared
 * instance. create returns the lazily held INSTANCE. Both get and the static provide delegate to
 * KeyModule.provide and pass its result through checkNotNullFromProvides, which throws if that
 * @Provides method ever returns null.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email;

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
   * Holder idiom: the JVM creates INSTANCE only when InstanceHolder is first accessed. The class
   * initialization rules make this thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ConfirmationEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmationEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
