/*
 * Dagger factory for the argument-free MyCouponMenuFunctionality: create returns one shared
 * factory held lazily in InstanceHolder, while get and newInstance build a new helper on each
 * call.
 */
package com.torravio.mcdonaldsbr.modules.coupons;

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

  private static final class InstanceHolder {
    private static final MyCouponMenuFunctionality_Factory INSTANCE = new MyCouponMenuFunctionality_Factory();
  }
}
