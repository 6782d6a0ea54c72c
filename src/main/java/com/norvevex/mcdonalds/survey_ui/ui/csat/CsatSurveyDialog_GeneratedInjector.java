/*
 * Declares one method through which a component injects a CsatSurveyDialog.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat;

public interface CsatSurveyDialog_GeneratedInjector {
  void injectCsatSurveyDialog(CsatSurveyDialog csatSurveyDialog);
}
