/*
 * Implements the coupons view contract, including the inherited menu operations, with empty method
 * bodies. Every call on an instance returns at once with no effect, so it can be used wherever a
 * CouponsSectionView is required but no screen should react.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.coupons;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.Skin;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip
public class NullCouponsSectionView implements CouponsSectionView {
    public void initUi() {
    }

    public void setSkin(Skin skin) {
    }

    public void setCampaignList(List<Object> objectList) {
    }

    public void showGenericError() {
    }

    public void showErrorHash(String errorHash) {
    }

    public void goToNewLogin() {
    }

    public void setEmptyView(boolean emptyView) {
    }

    public void showLoading(boolean active) {
    }

    public void showErrorSession() {
    }

    public void showNoConnectionError() {
    }

    public void sendStatistics(String couponId) {
    }

    public void setMenuNumCoupons(int numCoupons) {
    }

    public void setQrAndValidationViews(List<CouponGenerated> couponGeneratedList) {
    }
}
