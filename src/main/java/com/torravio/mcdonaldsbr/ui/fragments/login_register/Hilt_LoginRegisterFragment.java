package com.torravio.mcdonaldsbr.ui.fragments.login_register;

import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentLoginregisterBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects LoginRegisterFragment's own fields; BaseDialogBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_LoginRegisterFragment extends BaseDialogBindingFragment<FragmentLoginregisterBinding> {
  private boolean injected = false;

  Hilt_LoginRegisterFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginRegisterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginRegisterFragment(UnsafeCasts.<LoginRegisterFragment>unsafeCast(this));
    }
  }
}
