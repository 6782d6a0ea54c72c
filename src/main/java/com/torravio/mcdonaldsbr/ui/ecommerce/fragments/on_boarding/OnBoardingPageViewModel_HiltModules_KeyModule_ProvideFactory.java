/*
 * Wraps KeyModule.provide() as a Dagger Factory for the OnBoardingPageViewModel key string and
 * rejects a null result.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding;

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
   * Creates the single shared factory only when create() first runs. It relies on JVM class
   * initialization, which runs once, so every create() call returns the same instance.
   */
  private static final class InstanceHolder {
    private static final OnBoardingPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
