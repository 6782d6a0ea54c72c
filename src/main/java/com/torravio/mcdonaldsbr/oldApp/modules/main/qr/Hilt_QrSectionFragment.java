package com.torravio.mcdonaldsbr.oldApp.modules.main.qr;

import com.torravio.mcdonaldsbr.databinding.QrFragmentQrSectionBinding;
import com.torravio.mcdonaldsbr.ui.commons.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects QrSectionFragment's own fields; BaseFragment owns the component and calls inject().
 */
public abstract class Hilt_QrSectionFragment extends BaseBindingFragment<QrFragmentQrSectionBinding> {
  private boolean injected = false;

  Hilt_QrSectionFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QrSectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQrSectionFragment(UnsafeCasts.<QrSectionFragment>unsafeCast(this));
    }
  }
}
