/*
 * Supplies the change-email view model's key string. get() and the static provide() both read
 * KeyModule.provide() and reject a null result, and create() always returns the same shared
 * instance.
 */
package com.norvevex.mcdonalds.user_ui.change_email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE only when create() first touches this holder, and class
   * initialization makes that first creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
