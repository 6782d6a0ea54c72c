package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail;

import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentDetailCouponBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects CampaignDetailFragment's own fields; EcommerceBaseFragment's Hilt base owns the component and calls inject().
 */
public abstract class Hilt_CampaignDetailFragment extends EcommerceBaseFragment<FragmentDetailCouponBinding> {
  private boolean injected = false;

  Hilt_CampaignDetailFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if the base calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CampaignDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCampaignDetailFragment(UnsafeCasts.<CampaignDetailFragment>unsafeCast(this));
    }
  }
}
