/*
 * Implements every HomeSectionView method, including the two from MyCouponMenuView, with an empty
 * body, so any call made on it does nothing, returns at once and ignores its arguments, null or
 * not.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.home;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip public class NullHomeSectionView implements HomeSectionView {
  @Override public void initUi() {
  }

  @Override public void showImagesInView(List<String> imageUrls) {
  }

  @Override public void goToNewLogin() {
  }

  @Override public void showErrorView() {
  }

  @Override public void showEmptyView(boolean visible) {
  }

  @Override public void showNoConnectionError() {
  }

  @Override public void showLoading(boolean visible) {
  }

  @Override public void sendAnalyticsOnSelectedPage(String id) {
  }

  @Override public void sendAnalyticsOnClickCoupon(String id) {
  }

  @Override public void setMenuNumCoupons(int numCoupons) {
  }

  @Override public void setQrAndValidationViews(List<CouponGenerated> coupons) {
  }
}
