package com.torravio.mcdonaldsbr.ui.commons.delivery.form;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentFavoriteAddressListWithHeaderBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects FavoriteAddressListWithHeaderBaseFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_FavoriteAddressListWithHeaderBaseFragment extends BaseBindingFragment<FragmentFavoriteAddressListWithHeaderBinding> {
  private boolean injected = false;

  Hilt_FavoriteAddressListWithHeaderBaseFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavoriteAddressListWithHeaderBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFavoriteAddressListWithHeaderBaseFragment(UnsafeCasts.<FavoriteAddressListWithHeaderBaseFragment>unsafeCast(this));
    }
  }
}
