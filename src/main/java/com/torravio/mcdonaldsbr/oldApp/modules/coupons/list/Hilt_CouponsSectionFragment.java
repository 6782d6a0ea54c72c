package com.torravio.mcdonaldsbr.oldApp.modules.coupons.list;

import com.torravio.mcdonaldsbr.databinding.FragmentCouponsSectionLayoutBinding;
import com.torravio.mcdonaldsbr.ui.commons.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects CouponsSectionFragment; BaseFragment owns the component and calls inject(). As Hilt's
 * own bases do, it does not call BaseFragment's inject (the component has no injector of BaseFragment): the members
 * injector of CouponsSectionFragment sets the inherited fields too.
 */
public abstract class Hilt_CouponsSectionFragment extends BaseBindingFragment<FragmentCouponsSectionLayoutBinding> {
  private boolean injected = false;

  Hilt_CouponsSectionFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CouponsSectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCouponsSectionFragment(UnsafeCasts.<CouponsSectionFragment>unsafeCast(this));
    }
  }
}
