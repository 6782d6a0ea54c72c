/*
 * Declares what the detail presenter may ask of its screen, on top of the menu calls inherited
 * from MyCouponMenuView: showing loading, empty and error states, rendering and styling a coupon,
 * navigation, downloads and notification scheduling.
 */
package com.torravio.mcdonaldsbr.presentation.modules.coupons.detailcoupons;

import com.torravio.mcdonaldsbr.presentation.modules.main.MyCouponMenuView;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.Skin;

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView public interface DetailCouponView extends MyCouponMenuView {

  void initUi();

  void showCampaignView(CouponGenerated couponGenerated);

  void enabledObtainCouponButton(boolean enabled);

  void showError(int code);

  void goToNewLogin();

  void style(Skin skin);

  /**
   * The presenter passes true with a non-empty code, and false with the code as it came, which may
   * be null or empty.
   */
  void changeViewWhenCodeIsObtained(boolean codeIsObtained, String code);

  void download(String url);

  void showViewMaximumCouponsReached();

  void showLoading(boolean visible);

  void setEmptyView(boolean isEmpty);

  void showNoConnectionError();

  void showDialogMaximunCouponsReached();

  void scheduleNotification(boolean isScheduling);

}
