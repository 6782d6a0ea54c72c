/*
 * Exposes KeyModule.provide as a Factory of String. Both get and provide return the ViewModel's
 * class-name key, and create returns one lazily created shared factory.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPickingMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderPickingMethodsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null key can never enter the set.
    return Preconditions.checkNotNullFromProvides(OrderPickingMethodsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderPickingMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderPickingMethodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
