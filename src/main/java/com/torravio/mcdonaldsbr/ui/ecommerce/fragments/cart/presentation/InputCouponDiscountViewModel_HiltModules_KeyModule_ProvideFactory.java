/*
 * Hands out the single key string from KeyModule.provide as a Dagger Factory. create() always
 * returns one shared instance, since the factory holds no state.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputCouponDiscountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputCouponDiscountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputCouponDiscountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on first access from create(), so the JVM builds this
     * instance once, on first use, without locking.
     */
    private static final InputCouponDiscountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputCouponDiscountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
