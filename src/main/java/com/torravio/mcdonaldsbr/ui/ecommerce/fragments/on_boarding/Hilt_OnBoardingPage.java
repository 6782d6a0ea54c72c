package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding;

import com.torravio.mcdonaldsbr.compose.commons.base.BaseDialogComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects OnBoardingPage's own fields; BaseDialogComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_OnBoardingPage extends BaseDialogComposeFragment {
  private boolean injected = false;

  Hilt_OnBoardingPage() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnBoardingPage_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOnBoardingPage(UnsafeCasts.<OnBoardingPage>unsafeCast(this));
    }
  }
}
