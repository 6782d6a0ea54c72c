package com.torravio.mcdonaldsbr.ui.fragments.stickers;

import com.torravio.mcdonaldsbr.ui.commons.BaseBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentStickersLayoutBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects StickersFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_StickersFragment extends BaseBindingFragment<FragmentStickersLayoutBinding> {
  private boolean injected = false;

  Hilt_StickersFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StickersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectStickersFragment(UnsafeCasts.<StickersFragment>unsafeCast(this));
    }
  }
}
