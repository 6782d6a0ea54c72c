package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.header.BaseHeaderComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects CampaignListFragment's own fields; BaseHeaderComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_CampaignListFragment extends BaseHeaderComposeFragment<CampaignListViewContract.UiState, CampaignListViewContract.UiIntent, CampaignListViewContract.UiAction> {
  private boolean injected = false;

  Hilt_CampaignListFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseHeaderComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CampaignListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCampaignListFragment(UnsafeCasts.<CampaignListFragment>unsafeCast(this));
    }
  }
}
