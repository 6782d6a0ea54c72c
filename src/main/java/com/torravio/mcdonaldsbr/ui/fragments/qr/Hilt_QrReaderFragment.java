package com.torravio.mcdonaldsbr.ui.fragments.qr;

import com.norvevex.mcdonalds.core_ui.base.bar.BaseBarOwnerFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentQrReaderBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects QrReaderFragment's own fields; BaseBarOwnerFragment owns the component and calls inject().
 */
public abstract class Hilt_QrReaderFragment extends BaseBarOwnerFragment<FragmentQrReaderBinding> {
  private boolean injected = false;

  Hilt_QrReaderFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBarOwnerFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QrReaderFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQrReaderFragment(UnsafeCasts.<QrReaderFragment>unsafeCast(this));
    }
  }
}
