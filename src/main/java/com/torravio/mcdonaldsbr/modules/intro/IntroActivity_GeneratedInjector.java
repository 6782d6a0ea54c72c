/*
 * Declares the hook a component uses to fill an IntroActivity's fields.
 */
package com.torravio.mcdonaldsbr.modules.intro;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
