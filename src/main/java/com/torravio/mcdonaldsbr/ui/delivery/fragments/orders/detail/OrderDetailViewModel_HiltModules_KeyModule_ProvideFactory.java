/*
 * Supplies the OrderDetailViewModel key string to Dagger through one shared factory object. get()
 * and the static provide() both return KeyModule.provide(), and Preconditions rejects a null
 * result.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization runs once, so each create() call returns the same instance, built on
   * first use.
   */
  private static final class InstanceHolder {
    private static final OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
