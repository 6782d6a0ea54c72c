/*
 * Serves KeyModule's class-name string through Dagger's Factory interface, using one shared
 * instance because the factory holds no state.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first access, so every call returns that one instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returned null; with its constant return value, this
    // check always passes.
    return Preconditions.checkNotNullFromProvides(MyOrdersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
