package com.torravio.mcdonaldsbr.ui.fragments.login_register.register;

import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment;
import com.torravio.mcdonaldsbr.databinding.NFragmentConfirmationEmailAndOptinsBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects ConfirmationEmailAndOptinsFragment's own fields; BaseDialogBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_ConfirmationEmailAndOptinsFragment extends BaseDialogBindingFragment<NFragmentConfirmationEmailAndOptinsBinding> {
  private boolean injected = false;

  Hilt_ConfirmationEmailAndOptinsFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConfirmationEmailAndOptinsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectConfirmationEmailAndOptinsFragment(UnsafeCasts.<ConfirmationEmailAndOptinsFragment>unsafeCast(this));
    }
  }
}
