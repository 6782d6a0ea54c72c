/*
 * Declares the single hook through which a component injects the fields of an IntroActivity.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.intro;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
