package com.torravio.mcdonaldsbr.modules.main.facedetection.tutorial;

/**
 * The component calls this to fill the activity's injected fields.
 */
public interface TutorialSelfieIdActivity_GeneratedInjector {
  void injectTutorialSelfieIdActivity(TutorialSelfieIdActivity tutorialSelfieIdActivity);
}
