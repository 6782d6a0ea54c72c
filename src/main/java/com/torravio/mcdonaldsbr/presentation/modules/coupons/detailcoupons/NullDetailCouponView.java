/*
 * Implements every DetailCouponView method, inherited ones included, with an empty body, so any
 * call made on it returns at once and has no effect.
 */
package com.torravio.mcdonaldsbr.presentation.modules.coupons.detailcoupons;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.Skin;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

/**
 * Holds no state, so instances are interchangeable.
 */
@DoNotStrip public class NullDetailCouponView implements DetailCouponView {

    @Override
    public void initUi() {

    }

    @Override
    public void showCampaignView(CouponGenerated couponGenerated) {

    }

    @Override
    public void enabledObtainCouponButton(boolean enabled) {

    }

    @Override
    public void showError(int code) {

    }

    @Override
    public void goToNewLogin() {

    }

    @Override
    public void style(Skin skin) {

    }

    @Override
    public void changeViewWhenCodeIsObtained(boolean codeIsObtained, String code) {

    }

    @Override
    public void download(String url) {

    }

    @Override
    public void showViewMaximumCouponsReached() {

    }

    @Override
    public void showLoading(boolean visible) {

    }

    @Override
    public void setEmptyView(boolean isEmpty) {

    }

    @Override
    public void showNoConnectionError() {

    }

    @Override
    public void showDialogMaximunCouponsReached() {

    }

    @Override
    public void scheduleNotification(boolean isScheduling) {

    }

    /**
     * These two come from MyCouponMenuView, which DetailCouponView extends, and they also do
     * nothing here.
     */
    @Override
    public void setMenuNumCoupons(int numCouponsSaved) {

    }

    @Override
    public void setQrAndValidationViews(List<CouponGenerated> generatedCouponList) {

    }
}
