/*
 * Wraps another QrSectionView and forwards each call to it. setMenuNumCoupons and
 * setQrAndValidationViews are wrapped in a Runnable and passed to threadSpec.execute, so the
 * ThreadSpec decides how the wrapped view receives them. initUi is the only call made directly on
 * the caller's thread.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.qr;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;

import java.util.List;

import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip
public class DecoratedQrSectionView implements QrSectionView {

  private final QrSectionView undecoratedView;
  private final ThreadSpec threadSpec;

  @DoNotStrip
  public DecoratedQrSectionView(QrSectionView undecoratedView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  @Override public void initUi() {
    undecoratedView.initUi();
  }

  @Override public void setMenuNumCoupons(final int numCoupons) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setMenuNumCoupons(numCoupons);
      }
    });
  }

  /**
   * The Runnable holds the same list reference the caller passed, not a copy, so changes made to
   * that list before the Runnable runs will be seen by the wrapped view.
   */
  @Override public void setQrAndValidationViews(final List<CouponGenerated> coupons) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setQrAndValidationViews(coupons);
      }
    });
  }
}
