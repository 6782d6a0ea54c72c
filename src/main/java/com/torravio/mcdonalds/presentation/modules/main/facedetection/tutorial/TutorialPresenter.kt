/*
 * Builds the tutorial UI on attach and asks the view to start the selfie flow when the finish
 * button is clicked.
 */
package com.torravio.mcdonalds.presentation.modules.main.facedetection.tutorial

import com.torravio.mcdonalds.core.presentation.BasePresenter
import javax.inject.Inject

class TutorialPresenter @Inject constructor() : BasePresenter<TutorialView>() {

  override fun onViewAttached() {
    view?.initUi()
  }

  fun onClickFinishTutorialButton() {
    view?.startSelfieId()
  }

}
