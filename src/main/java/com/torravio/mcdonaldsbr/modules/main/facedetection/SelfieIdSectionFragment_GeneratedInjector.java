/*
 * The component implements this, and Hilt_SelfieIdSectionFragment.inject() calls it once per
 * fragment.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection;

public interface SelfieIdSectionFragment_GeneratedInjector {
  void injectSelfieIdSectionFragment(SelfieIdSectionFragment selfieIdSectionFragment);
}
