/*
 * Implements all three IntroView methods as empty bodies, so calls on it have no effect.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.intro;

import com.torravio.threaddecoratedview.views.qualifiers.DoNotStrip;

@DoNotStrip public class NullIntroView implements IntroView {
  @Override public void initUi() {
  }

  @Override public void goToLogin() {
  }

  @Override public void goToRegister() {
  }
}
