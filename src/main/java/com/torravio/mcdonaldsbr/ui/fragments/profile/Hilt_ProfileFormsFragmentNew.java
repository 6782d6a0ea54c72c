package com.torravio.mcdonaldsbr.ui.fragments.profile;

import com.torravio.mcdonaldsbr.compose.commons.base.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects ProfileFormsFragmentNew's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_ProfileFormsFragmentNew extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_ProfileFormsFragmentNew() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileFormsFragmentNew_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileFormsFragmentNew(UnsafeCasts.<ProfileFormsFragmentNew>unsafeCast(this));
    }
  }
}
