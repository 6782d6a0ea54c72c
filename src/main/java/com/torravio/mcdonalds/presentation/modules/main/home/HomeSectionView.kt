/*
 * Home screen contract for a presenter to drive: banners and menu sections, loading and empty
 * states, error variants, dialogs, navigation, ads and analytics. Each method is a separate
 * callback, and no call order is declared here.
 */
package com.torravio.mcdonalds.presentation.modules.main.home

import com.torravio.mcdonalds.core.domain.entities.configuration.Menu
import com.torravio.mcdonalds.core.domain.entities.home.HomeBanner
import com.torravio.mcdonalds.core.presentation.BaseView
import com.torravio.mcdonalds.presentation.entities.HomeActionPresenter

interface HomeSectionView : BaseView {

  fun showBanners(bannerHomeList: List<HomeBanner>)

  fun showError()

  fun showUpdateDialog(url: String)

  fun showNotificationAlert()

  /**
   * Kept apart from showError and showTimeoutError so each failure kind gets its own handling.
   */
  fun showNoConnectionError()

  fun showTimeoutError()

  fun renderSectionList(buttonHome: Menu)

  fun showTermsDialog()

  fun initInterstitialAd(interstitialAd: String, countryCode: String)

  fun showAlertLoggedUser(homeActionPresenter: HomeActionPresenter)

  fun goToNewLogin()

  fun openStore(url: String)

  fun showRateDialog()

  /**
   * Takes a flag, so one method both shows and hides loading.
   */
  fun showLoading(visible: Boolean)

  fun showEmptyView(visible: Boolean)

  fun sendFireBaseFacebookAnalyticsOnClickCoupon(id: String, code: String)

  /**
   * deeplink defaults to an empty string when omitted.
   */
  fun showVerificationTutorial(deeplink: String = "")

  fun showFeedbackThanks()
}
