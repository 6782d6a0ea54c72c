/*
 * Exposes KeyModule's class-name string as a stateless Factory<String>. create() returns a single
 * shared instance from InstanceHolder, which the JVM initializes on first access.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCouponsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyCouponsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail here, since the module method returns a string literal.
    return Preconditions.checkNotNullFromProvides(MyCouponsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyCouponsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCouponsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
