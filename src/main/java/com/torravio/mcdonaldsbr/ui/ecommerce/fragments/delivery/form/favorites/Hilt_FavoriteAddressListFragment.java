package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.favorites;

import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentFavoriteAddressListBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects FavoriteAddressListFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_FavoriteAddressListFragment extends EcommerceBaseFragment<FragmentFavoriteAddressListBinding> {
  private boolean injected = false;

  Hilt_FavoriteAddressListFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavoriteAddressListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFavoriteAddressListFragment(UnsafeCasts.<FavoriteAddressListFragment>unsafeCast(this));
    }
  }
}
