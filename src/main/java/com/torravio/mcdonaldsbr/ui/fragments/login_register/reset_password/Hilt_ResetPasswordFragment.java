package com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password;

import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment;
import com.torravio.mcdonaldsbr.databinding.NFragmentResetpasswordBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects ResetPasswordFragment's own fields; BaseDialogBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_ResetPasswordFragment extends BaseDialogBindingFragment<NFragmentResetpasswordBinding> {
  private boolean injected = false;

  Hilt_ResetPasswordFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ResetPasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectResetPasswordFragment(UnsafeCasts.<ResetPasswordFragment>unsafeCast(this));
    }
  }
}
