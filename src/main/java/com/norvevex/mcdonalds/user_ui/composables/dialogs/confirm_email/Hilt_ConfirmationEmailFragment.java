package com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email;

import com.norvevex.mcdonalds.core_ui.databinding.FragmentConfirmationEmailBinding;
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects ConfirmationEmailFragment's own fields; BaseDialogBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_ConfirmationEmailFragment extends BaseDialogBindingFragment<FragmentConfirmationEmailBinding> {
  private boolean injected = false;

  Hilt_ConfirmationEmailFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ConfirmationEmailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectConfirmationEmailFragment(UnsafeCasts.<ConfirmationEmailFragment>unsafeCast(this));
    }
  }
}
