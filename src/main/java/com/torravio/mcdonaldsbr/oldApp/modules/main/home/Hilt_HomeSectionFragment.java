package com.torravio.mcdonaldsbr.oldApp.modules.main.home;

import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for HomeSectionFragment: MyCouponMenuFragment's Hilt base owns the fragment component
 * and calls inject(), which here injects HomeSectionFragment's fields with those of MyCouponMenuFragment.
 */
public abstract class Hilt_HomeSectionFragment extends MyCouponMenuFragment {
  private boolean injected = false;

  Hilt_HomeSectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeSectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeSectionFragment(UnsafeCasts.<HomeSectionFragment>unsafeCast(this));
    }
  }
}
