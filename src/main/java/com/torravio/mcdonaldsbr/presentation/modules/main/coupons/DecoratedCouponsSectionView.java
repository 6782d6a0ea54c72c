/*
 * Wraps another CouponsSectionView and forwards each call to it. Every method except initUi puts
 * the call into a Runnable and passes it to the ThreadSpec, so that spec decides where and when
 * the wrapped view runs, not the caller's thread. initUi is forwarded directly on the calling
 * thread. Arguments are declared final so the anonymous Runnables can capture them.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.coupons;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.coupons.entities.Skin;

import java.util.List;

import com.torravio.threaddecoratedview.views.ThreadSpec;
import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip
public class DecoratedCouponsSectionView implements CouponsSectionView {
    /**
     * Runs each forwarded Runnable and is supplied through the constructor.
     */
    private final ThreadSpec threadSpec;
    /**
     * The view that finally receives every call.
     */
    private final CouponsSectionView undecoratedView;

    @DoNotStrip
    public DecoratedCouponsSectionView(CouponsSectionView undecoratedInstance, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedInstance;
        this.threadSpec = threadSpec;
    }

    /**
     * Unlike the other methods, this runs synchronously, so the wrapped view's setup has already
     * been invoked when this returns.
     */
    public void initUi() {
        this.undecoratedView.initUi();
    }

    public void setSkin(final Skin skin) {
        this.threadSpec.execute(new Runnable() {
            public void run() {
                DecoratedCouponsSectionView.this.undecoratedView.setSkin(skin);
            }
        });
    }

    /**
     * The captured list reference is handed on unchanged when the Runnable runs.
     */
    public void setCampaignList(final List<Object> objectList) {
        this.threadSpec.execute(new Runnable() {
            public void run() {
                DecoratedCouponsSectionView.this.undecoratedView.setCampaignList(objectList);
            }
        });
    }

    public void showGenericError() {
        this.threadSpec.execute(new Runnable() {
            public void run() {
                DecoratedCouponsSectionView.this.undecoratedView.showGenericError();
            }
        });
    }

    public void showErrorHash(final String errorHash) {
        this.threadSpec.execute(new Runnable() {
            public void run() {
                DecoratedCouponsSectionView.this.undecoratedView.showErrorHash(errorHash);
            }
        });
    }

    public void goToNewLogin() {
        this.threadSpec.execute(new Runnable() {
            public void run() {
                DecoratedCouponsSectionView.this.undecoratedView.goToNewLogin();
            }
        });
    }

    /**
     * Because calls go through the spec, the order in which the wrapped view sees this,
     * showLoading and the others depends on how the spec runs Runnables.
     */
    public void setEmptyView(final boolean emptyView) {
        this.threadSpec.execute(new Runnable() {
            public void run() {
                DecoratedCouponsSectionView.this.undecoratedView.setEmptyView(emptyView);
            }
        });
    }

    public void showLoading(final boolean active) {
        this.threadSpec.execute(new Runnable() {
            public void run() {
                DecoratedCouponsSectionView.this.undecoratedView.showLoading(active);
            }
        });
    }

    public void showErrorSession() {
        this.threadSpec.execute(new Runnable() {
            public void run() {
                DecoratedCouponsSectionView.this.undecoratedView.showErrorSession();
            }
        });
    }

    public void showNoConnectionError() {
        this.threadSpec.execute(new Runnable() {
            public void run() {
                DecoratedCouponsSectionView.this.undecoratedView.showNoConnectionError();
            }
        });
    }

    public void sendStatistics(final String couponId) {
        this.threadSpec.execute(new Runnable() {
            public void run() {
                DecoratedCouponsSectionView.this.undecoratedView.sendStatistics(couponId);
            }
        });
    }

    /**
     * This and the next method forward the inherited menu operations in the same way.
     */
    public void setMenuNumCoupons(final int numCoupons) {
        this.threadSpec.execute(new Runnable() {
            public void run() {
                DecoratedCouponsSectionView.this.undecoratedView.setMenuNumCoupons(numCoupons);
            }
        });
    }

    public void setQrAndValidationViews(final List<CouponGenerated> couponGeneratedList) {
        this.threadSpec.execute(new Runnable() {
            public void run() {
                DecoratedCouponsSectionView.this.undecoratedView.setQrAndValidationViews(couponGeneratedList);
            }
        });
    }
}
