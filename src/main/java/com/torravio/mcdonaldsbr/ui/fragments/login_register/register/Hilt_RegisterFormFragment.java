package com.torravio.mcdonaldsbr.ui.fragments.login_register.register;

import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment;
import com.torravio.mcdonaldsbr.databinding.NFragmentRegisterformBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects RegisterFormFragment's own fields; BaseDialogBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_RegisterFormFragment extends BaseDialogBindingFragment<NFragmentRegisterformBinding> {
  private boolean injected = false;

  Hilt_RegisterFormFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RegisterFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRegisterFormFragment(UnsafeCasts.<RegisterFormFragment>unsafeCast(this));
    }
  }
}
