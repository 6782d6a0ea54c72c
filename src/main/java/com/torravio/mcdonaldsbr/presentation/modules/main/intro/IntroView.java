/*
 * Calls IntroPresenter makes on the intro screen: UI setup and two navigation targets.
 */
package com.torravio.mcdonaldsbr.presentation.modules.main.intro;

import com.torravio.threaddecoratedview.views.qualifiers.ThreadDecoratedView;

@ThreadDecoratedView public interface IntroView {
  void initUi();

  void goToLogin();

  void goToRegister();
}
