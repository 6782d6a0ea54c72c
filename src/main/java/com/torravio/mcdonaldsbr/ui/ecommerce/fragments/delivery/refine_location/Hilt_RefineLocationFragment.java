package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects RefineLocationFragment's own fields; FullscreenComposeDialogFragment owns the component and calls inject().
 */
public abstract class Hilt_RefineLocationFragment extends FullscreenComposeDialogFragment {
  private boolean injected = false;

  Hilt_RefineLocationFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if FullscreenComposeDialogFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RefineLocationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRefineLocationFragment(UnsafeCasts.<RefineLocationFragment>unsafeCast(this));
    }
  }
}
