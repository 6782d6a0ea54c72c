/*
 * Callbacks for a photo-processing screen: toggling loading and buttons, showing the image,
 * detecting a mark, navigating to a generated coupon or to login, and reporting several distinct
 * error cases.
 */
package com.torravio.mcdonalds.presentation.modules.main.facedetection.processPhoto;

import com.torravio.mcdonalds.core.presentation.BaseView;
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated;

public interface ProcessPhotoView extends BaseView {

  void changeVisibilityButtons(boolean show);

  void showImage();

  void detectMarkInPhoto();

  void changeInProgressFlag();

  void deleteViewPoint();

  void trackAnalyticsEvent();

  void goCoupons(CouponGenerated couponGenerated);

  void showLoading(boolean show);

  void showGenericError();

  void showTimeoutError();

  void goToNewLogin();

  void showNoInternetError();

  void showCouponNotMatchError();

  void showViewMaximumCouponsReached();

  void showOnlyChildError();

  void showErrorSession();
}
