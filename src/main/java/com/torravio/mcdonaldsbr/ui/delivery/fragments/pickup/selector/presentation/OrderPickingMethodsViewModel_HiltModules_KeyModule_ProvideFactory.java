/*
 * Exposes KeyModule's class-name string through a Factory: get and provide both delegate to the
 * module and throw if it returns null, while create always hands back one lazily built shared
 * instance.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPickingMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderPickingMethodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderPickingMethodsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first access, which the JVM makes thread-safe.
     */
    private static final OrderPickingMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderPickingMethodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
