/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. get() delegates to the static
 * provide(), which returns the view model's class-name key after a non-null check. create()
 * returns one lazily built shared instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcommerceHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EcommerceHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null, which the constant string in KeyModule never does.
    return Preconditions.checkNotNullFromProvides(EcommerceHeaderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, and the JVM's class initialisation
   * ensures only one INSTANCE is made even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final EcommerceHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcommerceHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
