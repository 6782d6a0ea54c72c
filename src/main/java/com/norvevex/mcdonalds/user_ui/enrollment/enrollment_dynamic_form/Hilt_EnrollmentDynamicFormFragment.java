package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects EnrollmentDynamicFormFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_EnrollmentDynamicFormFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_EnrollmentDynamicFormFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EnrollmentDynamicFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEnrollmentDynamicFormFragment(UnsafeCasts.<EnrollmentDynamicFormFragment>unsafeCast(this));
    }
  }
}
