package com.norvevex.mcdonalds.survey_ui.ui.csat;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects CsatSurveyDialog's own fields; BaseDialogComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_CsatSurveyDialog extends BaseDialogComposeFragment {
  private boolean injected = false;

  Hilt_CsatSurveyDialog() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CsatSurveyDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCsatSurveyDialog(UnsafeCasts.<CsatSurveyDialog>unsafeCast(this));
    }
  }
}
