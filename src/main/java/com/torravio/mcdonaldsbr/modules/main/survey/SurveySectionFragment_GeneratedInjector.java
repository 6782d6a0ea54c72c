/*
 * Declares the single method through which a SurveySectionFragment receives its dependencies.
 */
package com.torravio.mcdonaldsbr.modules.main.survey;

public interface SurveySectionFragment_GeneratedInjector {
  void injectSurveySectionFragment(SurveySectionFragment surveySectionFragment);
}
