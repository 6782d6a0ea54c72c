/*
 * Screen contract that adds a single startSelfieId action on top of BaseView.
 */
package com.torravio.mcdonalds.presentation.modules.main.facedetection.tutorial;

import com.torravio.mcdonalds.core.presentation.BaseView;

public interface TutorialView extends BaseView {
  void startSelfieId();
}
