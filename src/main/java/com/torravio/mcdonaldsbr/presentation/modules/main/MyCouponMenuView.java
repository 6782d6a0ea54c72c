/*
 * Callbacks MyCouponMenuPresenter uses to show the coupon list and the active coupon count in the
 * menu.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;

import java.util.List;

public interface MyCouponMenuView {
  void setQrAndValidationViews(List<CouponGenerated> couponGeneratedList);
  void setMenuNumCoupons(int numCoupons);
}
