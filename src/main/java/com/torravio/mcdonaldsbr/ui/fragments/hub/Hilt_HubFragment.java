package com.torravio.mcdonaldsbr.ui.fragments.hub;

import com.torravio.mcdonaldsbr.ui.commons.BaseBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentMcdeliveryHubBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects HubFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_HubFragment extends BaseBindingFragment<FragmentMcdeliveryHubBinding> {
  private boolean injected = false;

  Hilt_HubFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HubFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHubFragment(UnsafeCasts.<HubFragment>unsafeCast(this));
    }
  }
}
