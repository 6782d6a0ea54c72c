/*
 * A MyCouponsCouponView whose every callback does nothing, so calls the presenter makes on it have
 * no effect.
 */
package com.torravio.mcdonaldsbr.presentation.modules.coupons.mycoupons;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.Skin;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

/**
 * Holds no state, because no method reads or keeps its arguments; carries the same DoNotStrip
 * marker as the decorated views.
 */
@DoNotStrip public class NullMyCouponsCouponView implements MyCouponsCouponView {
  @Override public void initUi() {
  }

  @Override public void style(Skin skin) {
  }

  @Override public void showError() {
  }

  @Override public void goToNewLogin() {

  }

  @Override public void goToMainActivity() {

  }

  @Override public void setGenerateCoupons(List<CouponGenerated> couponGeneratedList,
      boolean firstTabSelected) {
  }

  @Override public void navigateToDetailView(String couponId, String couponCode) {
  }

  @Override public void initRecyclerView() {
  }

  @Override public void showLoading(boolean show) {
  }

  @Override public void showLoadingSwipeRefresh(boolean show) {
  }

  @Override public void showNoConnectionError() {
  }

  @Override public void showEmptyView(boolean emptyView) {
  }

  @Override public void showDeletedCoupon() {
  }

  @Override public void broadCastIntent() {

  }

  @Override public void removeExpirationNotification(String codeCouponToDelete) {
  }
}
