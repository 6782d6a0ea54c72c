/*
 * Supplies the OnBoardingPageViewModel key string to Dagger through one shared factory object.
 * get() and the static provide() both return KeyModule.provide() after Preconditions checks it for
 * null.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.on_boarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardingPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnBoardingPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnBoardingPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs once, so create() hands back the same instance on every call, built
   * on first use.
   */
  private static final class InstanceHolder {
    private static final OnBoardingPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
