/*
 * Navigation targets for the intro screen: the main view or login.
 */
package com.torravio.mcdonalds.presentation.modules.main.intro

import com.torravio.mcdonalds.core.presentation.BaseView

interface IntroView : BaseView {

  fun navigateToMainView()

  fun navitageToLogin()
}
