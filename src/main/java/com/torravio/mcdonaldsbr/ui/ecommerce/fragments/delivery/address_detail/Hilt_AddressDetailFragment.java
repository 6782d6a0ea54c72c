package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail;

import com.torravio.mcdonaldsbr.ui.commons.BaseBarOwnerFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentAddressDetailBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects AddressDetailFragment's own fields; BaseBarOwnerFragment owns the component and calls inject().
 */
public abstract class Hilt_AddressDetailFragment extends BaseBarOwnerFragment<FragmentAddressDetailBinding> {
  private boolean injected = false;

  Hilt_AddressDetailFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBarOwnerFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddressDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddressDetailFragment(UnsafeCasts.<AddressDetailFragment>unsafeCast(this));
    }
  }
}
