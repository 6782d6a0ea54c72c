package com.torravio.mcdonaldsbr.ui.loyalty.home;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.header.BaseHeaderComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects LoyaltyHomeFragment's own fields; BaseHeaderComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_LoyaltyHomeFragment extends BaseHeaderComposeFragment<LoyaltyHomeViewContract.UiState, LoyaltyHomeViewContract.UiIntent, LoyaltyHomeViewContract.UiAction> {
  private boolean injected = false;

  Hilt_LoyaltyHomeFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseHeaderComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoyaltyHomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoyaltyHomeFragment(UnsafeCasts.<LoyaltyHomeFragment>unsafeCast(this));
    }
  }
}
