/*
 * Dagger factory for GeneratedCouponPresenter, which takes no dependencies; a single static
 * factory is reused and get() returns a new presenter each time.
 */
package com.torravio.mcdonalds.presentation.modules.main.facedetection.generatedcoupon;

import dagger.internal.Factory;

public final class GeneratedCouponPresenter_Factory implements Factory<GeneratedCouponPresenter> {
  private static final GeneratedCouponPresenter_Factory INSTANCE = new GeneratedCouponPresenter_Factory();

  @Override
  public GeneratedCouponPresenter get() {
    return new GeneratedCouponPresenter();
  }

  public static GeneratedCouponPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a presenter without going through any factory instance.
   */
  public static GeneratedCouponPresenter newInstance() {
    return new GeneratedCouponPresenter();
  }
}
