/*
 * Supplies MyCouponMenuFunctionality objects to Dagger. get() builds a new instance each time,
 * while create() returns one shared factory.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons;

import dagger.internal.Factory;

public final class MyCouponMenuFunctionality_Factory implements Factory<MyCouponMenuFunctionality> {
  @Override
  public MyCouponMenuFunctionality get() {
    return newInstance();
  }

  public static MyCouponMenuFunctionality_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyCouponMenuFunctionality newInstance() {
    return new MyCouponMenuFunctionality();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the shared factory is
   * built lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final MyCouponMenuFunctionality_Factory INSTANCE = new MyCouponMenuFunctionality_Factory();
  }
}
