/*
 * Declares the calls HomeSectionPresenter makes on the home screen; through MyCouponMenuView it
 * also requires setMenuNumCoupons and setQrAndValidationViews, which the decorated and null views
 * implement.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.home;

import com.torravio.mcdonaldsbr.presentation.modules.main.MyCouponMenuView;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView
public interface HomeSectionView extends MyCouponMenuView {

    void initUi();

    void showImagesInView(List<String> imageUrls);

    void goToNewLogin();

    void showErrorView();

    void showEmptyView(boolean visible);

    void showNoConnectionError();

    void showLoading(boolean visible);

    void sendAnalyticsOnSelectedPage(String id);

    void sendAnalyticsOnClickCoupon(String id);
}
