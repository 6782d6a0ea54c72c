package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll;

import com.torravio.mcdonaldsbr.ui.commons.BaseDialogBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentDataPollMainBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects DataPollMainFragment's own fields; BaseDialogBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_DataPollMainFragment extends BaseDialogBindingFragment<FragmentDataPollMainBinding> {
  private boolean injected = false;

  Hilt_DataPollMainFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DataPollMainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDataPollMainFragment(UnsafeCasts.<DataPollMainFragment>unsafeCast(this));
    }
  }
}
