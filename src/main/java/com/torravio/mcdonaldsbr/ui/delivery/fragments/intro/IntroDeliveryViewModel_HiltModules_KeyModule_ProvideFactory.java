/*
 * Supplies the IntroDeliveryViewModel key string to Dagger through one shared factory object. Both
 * get() and the static provide() return KeyModule.provide(), and Preconditions checks that the
 * result is not null.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.intro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntroDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IntroDeliveryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs once, so every create() call returns the same instance, built on
   * first use.
   */
  private static final class InstanceHolder {
    private static final IntroDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
