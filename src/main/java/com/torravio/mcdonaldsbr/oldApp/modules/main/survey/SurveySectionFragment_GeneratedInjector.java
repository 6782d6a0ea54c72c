/*
 * Declares the one method that fills a SurveySectionFragment's injected fields.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.main.survey;

public interface SurveySectionFragment_GeneratedInjector {
  void injectSurveySectionFragment(SurveySectionFragment surveySectionFragment);
}
