/*
 * Implements every QrSectionView method with an empty body, so any call on it returns at once with
 * no effect, whatever the arguments.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.qr;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;

import java.util.List;

import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip
public class NullQrSectionView implements QrSectionView {

  @Override public void initUi() {
  }

  @Override public void setMenuNumCoupons(int numCoupons) {
  }

  @Override public void setQrAndValidationViews(List<CouponGenerated> coupons) {
  }
}
