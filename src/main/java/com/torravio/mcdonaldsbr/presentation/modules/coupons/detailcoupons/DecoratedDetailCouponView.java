/*
 * Wraps a DetailCouponView and forwards each call to it with the same arguments. Every method
 * except initUi is wrapped in a Runnable and handed to threadSpec.execute, so the ThreadSpec
 * decides where and when the wrapped view runs. The decorator keeps no state besides the two final
 * references set in the constructor.
 */
package com.torravio.mcdonaldsbr.presentation.modules.coupons.detailcoupons;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.Skin;

import java.util.List;

import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip
public class DecoratedDetailCouponView implements DetailCouponView {

  /**
   * Receives every forwarded call; the decorator adds no work of its own.
   */
  private final DetailCouponView undecoratedView;
  /**
   * Runs each forwarded Runnable; whether a call has reached the wrapped view when a method here
   * returns depends on this object.
   */
  private final ThreadSpec threadSpec;

  @DoNotStrip
  public DecoratedDetailCouponView(DetailCouponView undecoratedDetailCouponView,
      ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedDetailCouponView;
    this.threadSpec = threadSpec;
  }

  /**
   * initUi is forwarded directly on the caller's thread rather than through threadSpec, so it has
   * run when this method returns.
   */
  @Override public void initUi() {
    undecoratedView.initUi();
  }

  /**
   * Parameters are final so that the anonymous Runnable can capture them. The coupon reference
   * itself is passed, so any change made to the object before the Runnable runs is seen by the
   * wrapped view.
   */
  @Override public void showCampaignView(final CouponGenerated coupon) {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCampaignView(coupon);
      }
    });
  }

  @Override public void enabledObtainCouponButton(final boolean isBestOferta) {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.enabledObtainCouponButton(isBestOferta);
      }
    });
  }

  @Override public void showError(final int codError) {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showError(codError);
      }
    });
  }

  @Override public void goToNewLogin() {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToNewLogin();
      }
    });
  }

  @Override public void style(final Skin skin) {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.style(skin);
      }
    });
  }

  /**
   * Both arguments are captured together, so the wrapped view receives the pair as it was at the
   * time of this call.
   */
  @Override public void changeViewWhenCodeIsObtained(final boolean hardCoded, final String code) {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.changeViewWhenCodeIsObtained(hardCoded, code);
      }
    });
  }

  @Override public void download(final String urlImage) {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.download(urlImage);
      }
    });
  }

  @Override public void showViewMaximumCouponsReached() {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showViewMaximumCouponsReached();
      }
    });
  }

  @Override public void showLoading(final boolean show) {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showLoading(show);
      }
    });
  }

  /**
   * The boolean is captured by value, so the wrapped view gets the value from the time of the call
   * even if the Runnable runs later.
   */
  @Override public void setEmptyView(final boolean campaign) {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setEmptyView(campaign);
      }
    });
  }

  @Override public void showNoConnectionError() {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNoConnectionError();
      }
    });
  }

  @Override public void showDialogMaximunCouponsReached() {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showDialogMaximunCouponsReached();
      }
    });
  }

  /**
   * The flag is passed as given; any scheduling logic belongs to the wrapped view.
   */
  @Override public void scheduleNotification(final boolean cancellable) {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.scheduleNotification(cancellable);
      }
    });
  }

  /**
   * The int is captured by value at call time, like the other primitive arguments.
   */
  @Override public void setMenuNumCoupons(final int numemittedCoupons) {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setMenuNumCoupons(numemittedCoupons);
      }
    });
  }

  /**
   * The list reference is captured, not copied, so the wrapped view sees the list's contents as
   * they are when the Runnable runs.
   */
  @Override public void setQrAndValidationViews(final List<CouponGenerated> coupons) {
    this.threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setQrAndValidationViews(coupons);
      }
    });
  }
}
