/*
 * Contract for the QR section screen: adds initUi to the coupon-menu calls inherited from
 * MyCouponMenuView.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.qr;

import com.torravio.mcdonaldsbr.presentation.modules.main.MyCouponMenuView;

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView public interface QrSectionView extends MyCouponMenuView {
    void initUi();
}
