package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons;

import com.torravio.mcdonaldsbr.databinding.FragmentMyCouponsBinding;
import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects MyCouponsFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_MyCouponsFragment extends BaseBindingFragment<FragmentMyCouponsBinding> {
  private boolean injected = false;

  Hilt_MyCouponsFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyCouponsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMyCouponsFragment(UnsafeCasts.<MyCouponsFragment>unsafeCast(this));
    }
  }
}
