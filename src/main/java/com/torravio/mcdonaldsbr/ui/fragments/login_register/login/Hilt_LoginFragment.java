package com.torravio.mcdonaldsbr.ui.fragments.login_register.login;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment;
import com.torravio.mcdonaldsbr.databinding.NFragmentLoginBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects LoginFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_LoginFragment extends BaseBindingFragment<NFragmentLoginBinding> {
  private boolean injected = false;

  Hilt_LoginFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
    }
  }
}
