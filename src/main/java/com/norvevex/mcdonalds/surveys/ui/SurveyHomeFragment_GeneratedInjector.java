/*
 * Declares the method a component uses to fill a SurveyHomeFragment's fields.
 */
package com.norvevex.mcdonalds.surveys.ui;

public interface SurveyHomeFragment_GeneratedInjector {
  void injectSurveyHomeFragment(SurveyHomeFragment surveyHomeFragment);
}
