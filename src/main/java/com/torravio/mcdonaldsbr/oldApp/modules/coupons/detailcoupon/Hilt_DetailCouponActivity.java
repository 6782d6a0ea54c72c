/*
 * Injects a DetailCouponActivity at most once, when androidx reports that the activity's context
 * is available. The constructor registers a listener that calls inject(). inject() sets a flag,
 * then passes this activity to the component returned by generatedComponent(), cast to
 * DetailCouponActivity_GeneratedInjector.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.detailcoupon;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DetailCouponActivity extends MyCouponMenuActivity {
    /**
     * Set before the injection call, so a second call, or a retry after an exception, does
     * nothing.
     */
    private boolean injected = false;

    Hilt_DetailCouponActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((DetailCouponActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDetailCouponActivity((DetailCouponActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
