/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide and rejecting
 * a null result. create always returns the single instance in InstanceHolder, which the JVM builds
 * lazily when the holder class is first used.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeDeliveryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
