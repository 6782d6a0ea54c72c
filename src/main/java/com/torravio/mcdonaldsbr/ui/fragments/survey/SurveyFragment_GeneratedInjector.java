/*
 * Declares the method Hilt uses to inject dependencies into a SurveyFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.survey;

public interface SurveyFragment_GeneratedInjector {
  void injectSurveyFragment(SurveyFragment surveyFragment);
}
