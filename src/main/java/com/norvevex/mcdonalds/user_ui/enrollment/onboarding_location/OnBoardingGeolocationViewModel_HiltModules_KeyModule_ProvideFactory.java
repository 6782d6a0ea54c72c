/*
 * Supplies the OnBoardingGeolocationViewModel key string to Dagger. get() and the static provide()
 * both return KeyModule.provide() after a null check, and create() returns one shared factory.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardingGeolocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnBoardingGeolocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null, so a missing key is reported here rather than at
    // lookup time.
    return Preconditions.checkNotNullFromProvides(OnBoardingGeolocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily on the first create() call, and class initialization guarantees this
   * happens once across threads.
   */
  private static final class InstanceHolder {
    private static final OnBoardingGeolocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingGeolocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
