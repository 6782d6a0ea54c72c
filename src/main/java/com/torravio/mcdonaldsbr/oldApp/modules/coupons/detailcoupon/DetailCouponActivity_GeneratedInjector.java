/*
 * Declares the one call that fills a DetailCouponActivity's dependencies.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon;

public interface DetailCouponActivity_GeneratedInjector {
    void injectDetailCouponActivity(DetailCouponActivity detailCouponActivity);
}
