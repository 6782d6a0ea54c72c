/*
 * Declares what the coupons presenter calls on its screen: setup, skin and item display, loading
 * and empty states, error messages, navigation to login and per-coupon statistics, plus the
 * inherited menu operations.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.coupons;

import com.torravio.mcdonaldsbr.presentation.modules.main.MyCouponMenuView;

import es.torravio.zeus.core.coupons.entities.Skin;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView
public interface CouponsSectionView extends MyCouponMenuView {
    void initUi();

    void setSkin(Skin skin);

    /**
     * The presenter passes CouponHomeItem objects in the same order as its campaign list.
     */
    void setCampaignList(List<Object> objectList);

    void showGenericError();

    void showErrorHash(String errorHash);

    void goToNewLogin();

    void setEmptyView(boolean emptyView);

    void showLoading(boolean active);

    void showErrorSession();

    void showNoConnectionError();

    void sendStatistics(String couponId);
}
