package com.torravio.mcdonaldsbr.ui.fragments.configuration;

import com.torravio.mcdonaldsbr.ui.commons.BaseBarOwnerFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentConfigurationLayoutBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects ConfigurationFragment's own fields; BaseBarOwnerFragment owns the component and calls inject().
 */
public abstract class Hilt_ConfigurationFragment extends BaseBarOwnerFragment<FragmentConfigurationLayoutBinding> {
  private boolean injected = false;

  Hilt_ConfigurationFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBarOwnerFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConfigurationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectConfigurationFragment(UnsafeCasts.<ConfigurationFragment>unsafeCast(this));
    }
  }
}
