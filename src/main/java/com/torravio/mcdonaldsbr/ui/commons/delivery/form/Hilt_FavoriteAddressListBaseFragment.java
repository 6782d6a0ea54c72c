package com.torravio.mcdonaldsbr.ui.commons.delivery.form;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentFavoriteAddressListBaseBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects FavoriteAddressListBaseFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_FavoriteAddressListBaseFragment extends BaseBindingFragment<FragmentFavoriteAddressListBaseBinding> {
  private boolean injected = false;

  Hilt_FavoriteAddressListBaseFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavoriteAddressListBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFavoriteAddressListBaseFragment(UnsafeCasts.<FavoriteAddressListBaseFragment>unsafeCast(this));
    }
  }
}
