/*
 * Intro presenter that initialises the UI on attach and routes the two button clicks to navigation
 * calls.
 */
package com.torravio.mcdonalds.presentation.modules.main.intro

import com.torravio.mcdonalds.core.presentation.BasePresenter
import javax.inject.Inject

class IntroPresenter @Inject constructor() : BasePresenter<IntroView>() {

  override fun onViewAttached() {
    with(view) {
      // Skipped when no view is attached.
      this?.initUi()
    }
  }

  fun onClickAnonymousUserButton() {
    with(view) {
      this?.navigateToMainView()
    }
  }

  fun onClickLoginButton() {
    with(view) {
      this?.navitageToLogin()
    }
  }
}
