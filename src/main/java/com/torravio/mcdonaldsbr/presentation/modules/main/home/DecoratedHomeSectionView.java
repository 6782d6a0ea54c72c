/*
 * Wraps another HomeSectionView and forwards each call to it. initUi is forwarded directly on the
 * caller's thread, while every other method is packed into a Runnable and handed to the
 * ThreadSpec, which decides where and when the wrapped view actually runs it. Parameters are final
 * so each Runnable sees the values passed at call time. Callers therefore cannot assume the
 * wrapped view has been updated when a method here returns.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.home;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;

import java.util.List;

import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip public class DecoratedHomeSectionView implements HomeSectionView {
  /**
   * Receives every forwarded call; this class keeps no UI state of its own.
   */
  private final HomeSectionView undecoratedView;
  /**
   * Runs the queued calls; every method except initUi goes through it.
   */
  private final ThreadSpec threadSpec;

  @DoNotStrip public DecoratedHomeSectionView(HomeSectionView undecoratedView,
      ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Not routed through threadSpec, so the wrapped view's initUi runs synchronously on whatever
   * thread calls this, before this method returns.
   */
  @Override public void initUi() {
    undecoratedView.initUi();
  }

  @Override public void showImagesInView(final List<String> imageUrls) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showImagesInView(imageUrls);
      }
    });
  }

  @Override public void goToNewLogin() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToNewLogin();
      }
    });
  }

  @Override public void showErrorView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showErrorView();
      }
    });
  }

  @Override public void showEmptyView(final boolean visible) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showEmptyView(visible);
      }
    });
  }

  @Override public void showNoConnectionError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNoConnectionError();
      }
    });
  }

  @Override public void showLoading(final boolean visible) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showLoading(visible);
      }
    });
  }

  @Override public void sendAnalyticsOnSelectedPage(final String id) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.sendAnalyticsOnSelectedPage(id);
      }
    });
  }

  @Override public void sendAnalyticsOnClickCoupon(final String id) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.sendAnalyticsOnClickCoupon(id);
      }
    });
  }

  @Override public void setMenuNumCoupons(final int numCoupons) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setMenuNumCoupons(numCoupons);
      }
    });
  }

  /**
   * The list reference is captured, not copied, so changes made to it before the Runnable runs are
   * seen by the wrapped view.
   */
  @Override public void setQrAndValidationViews(final List<CouponGenerated> coupons) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setQrAndValidationViews(coupons);
      }
    });
  }
}
