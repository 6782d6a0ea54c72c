/*
 * Declares the calls a my-coupons presenter can make on its screen: loading and swipe-refresh
 * indicators, the coupon list, empty and error states, navigation and notification removal.
 * DecoratedMyCouponsCouponView implements it by forwarding.
 */
package com.torravio.mcdonaldsbr.presentation.modules.coupons.mycoupons;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.Skin;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView public interface MyCouponsCouponView {

  void initUi();

  void style(Skin skin);

  void showError();

  void goToNewLogin();

  void goToMainActivity();

  /**
   * isSwipeRefresh tells the view whether the list comes from a swipe refresh rather than a normal
   * load.
   */
  void setGenerateCoupons(List<CouponGenerated> generatedCoupons, final boolean isSwipeRefresh);

  void navigateToDetailView(String couponId, String secret);

  void initRecyclerView();

  void showLoading(boolean visible);

  void showLoadingSwipeRefresh(boolean isLoading);

  void showNoConnectionError();

  void showEmptyView(boolean visible);

  void showDeletedCoupon();

  void broadCastIntent();

  void removeExpirationNotification(String couponId);

}
