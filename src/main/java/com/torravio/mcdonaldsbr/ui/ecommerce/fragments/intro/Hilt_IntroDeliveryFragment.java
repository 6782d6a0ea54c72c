package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro;

import com.torravio.mcdonaldsbr.ui.ecommerce.commons.EcommerceBaseFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentIntroDeliveryBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects IntroDeliveryFragment's own fields; EcommerceBaseFragment owns the component and calls inject().
 */
public abstract class Hilt_IntroDeliveryFragment extends EcommerceBaseFragment<FragmentIntroDeliveryBinding> {
  private boolean injected = false;

  Hilt_IntroDeliveryFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if EcommerceBaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((IntroDeliveryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIntroDeliveryFragment(UnsafeCasts.<IntroDeliveryFragment>unsafeCast(this));
    }
  }
}
