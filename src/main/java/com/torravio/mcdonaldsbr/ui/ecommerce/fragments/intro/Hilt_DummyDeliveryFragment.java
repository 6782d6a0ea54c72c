package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro;

import com.torravio.mcdonaldsbr.ui.commons.BaseBarOwnerFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentDummyDeliveryBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects DummyDeliveryFragment's own fields; BaseBarOwnerFragment owns the component and calls inject().
 */
public abstract class Hilt_DummyDeliveryFragment extends BaseBarOwnerFragment<FragmentDummyDeliveryBinding> {
  private boolean injected = false;

  Hilt_DummyDeliveryFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBarOwnerFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DummyDeliveryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDummyDeliveryFragment(UnsafeCasts.<DummyDeliveryFragment>unsafeCast(this));
    }
  }
}
