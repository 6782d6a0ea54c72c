package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail;

import com.norvevex.mcdonalds.core_ui.base.fragment.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentAddressDetailBaseBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects AddressDetailBaseFragment's own fields; BaseBarOwnerFragment owns the component and calls inject().
 */
public abstract class Hilt_AddressDetailBaseFragment extends EcommerceBaseFragment<FragmentAddressDetailBaseBinding> {
  private boolean injected = false;

  Hilt_AddressDetailBaseFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBarOwnerFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AddressDetailBaseFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddressDetailBaseFragment(UnsafeCasts.<AddressDetailBaseFragment>unsafeCast(this));
    }
  }
}
