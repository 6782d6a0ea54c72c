/*
 * Wraps another MyCouponsCouponView and forwards each call to it. Every method except initUi packs
 * its call into a Runnable and hands it to threadSpec.execute, so the ThreadSpec decides when and
 * on which thread the wrapped view runs. Arguments are declared final so the anonymous Runnables
 * can capture them.
 */
package com.torravio.mcdonaldsbr.presentation.modules.coupons.mycoupons;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.Skin;

import java.util.List;

import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip
public class DecoratedMyCouponsCouponView implements MyCouponsCouponView {

  /**
   * The real view that receives every forwarded call. Its methods run only inside the Runnables,
   * except initUi.
   */
  private final MyCouponsCouponView undecoratedView;
  /**
   * Decides how each forwarded Runnable is executed.
   */
  private final ThreadSpec threadSpec;

  @DoNotStrip public DecoratedMyCouponsCouponView(MyCouponsCouponView undecoratedView,
      ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Runs directly on the caller's thread, not through threadSpec.
   */
  @Override public void initUi() {
    undecoratedView.initUi();
  }

  @Override public void style(final Skin skin) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.style(skin);
      }
    });
  }

  @Override public void showError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showError();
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

  @Override public void goToMainActivity() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToMainActivity();
      }
    });
  }

  /**
   * The same list reference is captured, so the wrapped view receives exactly the object the
   * caller passed.
   */
  @Override public void setGenerateCoupons(final List<CouponGenerated> generatedCoupons, final boolean isSwipeRefresh) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setGenerateCoupons(generatedCoupons, isSwipeRefresh);
      }
    });
  }

  /**
   * Both values are captured when the call is made and delivered together when the Runnable runs.
   */
  @Override public void navigateToDetailView(final String couponId, final String secret) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.navigateToDetailView(couponId, secret);
      }
    });
  }

  @Override public void initRecyclerView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.initRecyclerView();
      }
    });
  }

  @Override public void showLoading(final boolean isLoading) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showLoading(isLoading);
      }
    });
  }

  @Override public void showLoadingSwipeRefresh(final boolean isLoading) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showLoadingSwipeRefresh(isLoading);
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

  @Override public void showEmptyView(final boolean visible) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showEmptyView(visible);
      }
    });
  }

  @Override public void showDeletedCoupon() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showDeletedCoupon();
      }
    });
  }

  @Override public void broadCastIntent() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.broadCastIntent();
      }
    });
  }

  /**
   * The id is captured when the call is made and passed unchanged to the wrapped view.
   */
  @Override public void removeExpirationNotification(final String couponId) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.removeExpirationNotification(couponId);
      }
    });
  }
}
