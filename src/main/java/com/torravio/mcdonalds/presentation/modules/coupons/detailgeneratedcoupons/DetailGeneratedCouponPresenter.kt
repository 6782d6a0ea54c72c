/*
 * Presents the detail screen of a generated coupon. A coupon is loaded either by campaign id
 * through loadCouponDetail or from storage by code and id through loadCouponSaved. Both paths
 * store the result in couponGenerated and then drive the view, and the title, description and
 * download helpers later read that stored coupon. Each use case is set up through its properties
 * just before execute, so callers must set couponAopId, selectedRestaurant and typeView before
 * loading. Every failure goes through errorProcess, which maps it to a view error, a session reset
 * or a restaurant-selection flow.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.detailgeneratedcoupons

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.core.domain.entities.coupons.InformativeData
import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.AopFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.SavePrivilegeTokenUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.GetCampaignByIdUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.ObtainCouponSavedUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.ObtainDetailCouponUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.settings.Preferences

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DetailGeneratedCouponPresenter @Inject constructor(
  private val retrieveUserUseCase: RetrieveUserUseCase,
  private val saveUserUseCase: SaveUserUseCase,
  private val preferences: Preferences,
  private val obtainDetailCouponUseCase: ObtainDetailCouponUseCase,
  private val getCampaignByIdUseCase: GetCampaignByIdUseCase,
  private val obtainCouponSavedUseCase: ObtainCouponSavedUseCase,
  private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase,
  private val analyticsManager: AnalyticsManager,
  private val privilegeTokenUseCase: SavePrivilegeTokenUseCase,
  private val saveCustomerAccessTokenMcDonaldsUseCase: SaveCustomerAccessTokenMcDonaldsUseCase,
  private val actionDispatcher: ActionDispatcher
) : BasePresenter<DetailGeneratedCouponView>() {

  /**
   * Serves as the coupon id in loadCouponDetail and as the campaign id when the restaurant list is
   * fetched, where null becomes an empty id.
   */
  var couponAopId: String? = null
  var couponCode: String? = null
  /**
   * Only DEEP_LINK changes behaviour: it sets cacheableHost to true on the detail use case.
   */
  var typeView: DetailGeneratedCouponFrom? = null
  private var screenDefaultBrightness: Int = 0
  /**
   * Holds the last coupon loaded; while it is null, getTitle and getDescription return null and
   * the download methods do nothing.
   */
  var couponGenerated: CouponGenerated? = null
  var image: String? = null

  /**
   * Set only by loadUser; a session failure clears its email.
   */
  private var user: User? = null
  var selectedRestaurant: Restaurant? = null

  override fun onViewAttached() {
    view?.initUi()
  }

  /**
   * Fetches the user, turns off its coupon alert flag and saves it, so the stored user keeps the
   * flag switched off.
   */
  fun loadUser() {
    view?.showLoading(true)
    retrieveUserUseCase.execute { apyUserEither: Either<Failure, User> ->
      when (apyUserEither) {
        is Either.Right -> {
          view?.showLoading(false)
          this.user = apyUserEither.value
          user?.isShowCouponAlert = false
          save(apyUserEither.value)
        }
        is Either.Left -> {
          view?.showLoading(false)
          errorProcess(apyUserEither.value)
        }
      }
    }
  }

  /**
   * The property has to be assigned before execute. On success the loading indicator is simply
   * hidden; only a failure is reported.
   */
  private fun save(user: User) {
    view?.showLoading(true)
    saveUserUseCase.user = user
    saveUserUseCase.execute { saveUserEither: Either<Failure, Unit> ->
      saveUserEither.apply {
        view?.showLoading(false)
        // mapLeft runs here only for its side effect, and its result is discarded.
        this.mapLeft {
          this@DetailGeneratedCouponPresenter.errorProcess(it)
        }
      }
    }
  }

  /**
   * On success updateRestaurantView runs a second time, after processResponseDetailCoupon has
   * already called it. On failure the empty view is shown after the error.
   */
  fun loadCouponSaved(couponCode: String, couponId: String) {
    view?.showLoading(true)
    obtainCouponSavedUseCase.couponCode = couponCode
    obtainCouponSavedUseCase.couponId = couponId
    obtainCouponSavedUseCase.execute { couponEither ->
      view?.showLoading(false)
      when (couponEither) {
        is Either.Right -> {
          processCouponDetailView(couponEither.value)
          updateRestaurantView()
          view?.setEmptyView(false)
        }
        is Either.Left -> {
          errorProcess(couponEither.value)
          view?.setEmptyView(true)
        }
      }
    }
  }

  fun obtainConfigurationFromServer() {

    view?.showLoading(true)

    retrieveConfigurationUseCase.setForceUpdate(false)

    // Failures are ignored, because only the Right branch is mapped, so no flag and no error is
    // shown.
    retrieveConfigurationUseCase.execute { either: Either<Failure, Configuration> ->
      view?.showLoading(false)
      either.map { configuration ->
        processImageFlag(configuration.countries)
      }
    }
  }

  /**
   * Compares codes without regard to case, so a sessionCountry of "es" matches a code of "ES". The
   * loop does not break, so the last match wins. If no country matches, the view is left
   * untouched.
   */
  internal fun processImageFlag(countries: List<Country>) {
    var imageUrl = ""
    var name = ""
    var countryFound = false

    for (country in countries) {
      if (preferences.sessionCountry.equals(country.code, ignoreCase = true)) {
        imageUrl = country.flag
        name = country.name
        countryFound = true
      }
    }

    if (countryFound) {
      view?.setImageFlag(imageUrl, name)
    }
  }

  private fun processCouponDetailView(generatedCoupon: CouponGenerated) {
    couponGenerated = generatedCoupon
    processResponseDetailCoupon(generatedCoupon)
  }

  /**
   * Reads couponAopId, selectedRestaurant and typeView, so these must be set before the call. On
   * success the analytics screen event is sent before the coupon is rendered.
   */
  fun loadCouponDetail() {
    view?.showLoading(true)
    obtainDetailCouponUseCase.currentCouponId = couponAopId
    obtainDetailCouponUseCase.selectedRestaurant = selectedRestaurant?.initials
    obtainDetailCouponUseCase.cacheableHost =
      typeView === DetailGeneratedCouponFrom.DEEP_LINK
    obtainDetailCouponUseCase.execute { couponEither ->
      view?.showLoading(false)
      when (couponEither) {
        is Either.Right -> {
          this.couponGenerated = couponEither.value
          view?.setEmptyView(false)
          analyticsManager.setScreenEvent(TagAnalytics.NAV_COUPON_DETAIL_ISSUED)
          processResponseDetailCoupon(couponEither.value)
          return@execute
        }
        is Either.Left -> {
          errorProcess(couponEither.value)
          return@execute
        }
      }
    }
  }

  fun setWazeLauncher(deeplink: String) {
    deeplink.split(";").forEach {
      if (it.contains("waze.com")) view?.showWazeLauncher(it)
    }
  }

  /**
   * Does the opposite of setWazeLauncher and drops empty pieces, so "x;;waze.com/y" calls
   * showShare only with "x".
   */
  fun setShare(deeplink: String) {
      deeplink.split(";").filter { it.isNotEmpty() }.forEach {
        if (!it.contains("waze.com")) view?.showShare(it)
      }
  }

  private fun updateRestaurantView() {
    if (selectedRestaurant == null) {
      view?.hideRestaurantView()
    } else {
      // Passes a missing name or address as an empty string.
      view?.showRestaurantView(
        selectedRestaurant?.name.orEmpty(), selectedRestaurant?.address.orEmpty()
      )
    }
  }

  /**
   * Stores the coupon and renders it in a fixed order. A notification is scheduled only when
   * isSendPush is true.
   */
  private fun processResponseDetailCoupon(couponDetail: CouponGenerated) {
    couponGenerated = couponDetail

    updateRestaurantView()
    if (couponDetail.isSendPush) view?.scheduleNotification(couponDetail)
    view?.showCampaignView(couponDetail)
    view?.changeViewWhenCodeIsObtained()
    view?.setEventGetOffer(couponDetail)
  }

  /**
   * Forces a cloud fetch of the campaign. Its restaurants are copied into an ArrayList for
   * navigation, and a null list becomes an empty one. A null campaign shows a generic error, and a
   * failure goes back through errorProcess.
   */
  private fun getCampaignDetailAndShowRestaurantList() {

    getCampaignByIdUseCase.forceCloud = true
    getCampaignByIdUseCase.campaignId = this.couponAopId ?: ""

    getCampaignByIdUseCase.execute { campaignEither ->
      when (campaignEither) {
        is Either.Right -> {
          if(campaignEither.value.campaign != null)
            view?.navigateToRestaurantSelection(ArrayList(campaignEither.value.campaign?.restaurants ?: emptyList()))
          else
            view?.showGenericError()
        }
        is Either.Left -> {
          errorProcess(campaignEither.value)
        }
      }
    }
  }

  internal fun errorProcess(failure: Failure) {
    // The first matching branch wins, so the order of the checks decides which error is shown.
    // Some branches pass the failure code on to the view.
    when {
      failure is Failure.NotAuthorized || failure is AopFailure.AnotherSessionActive ->
        handleNotAuthorizedFailure()
      failure is AopFailure.CouponExpired -> view?.showCouponExpiredError()
      failure is AopFailure.CouponMaxReached -> view?.showViewMaxCouponsReached()
      failure is AopFailure.CouponRestaurantMaxReached -> view?.showViewMaxRestaurantCouponsReached()
      failure is Failure.Timeout -> view?.showTimeoutError()
      failure is Failure.NoInternetConnection -> view?.showNoConnectionError()
      // When the coupon needs a restaurant, the campaign's restaurants are loaded so the user can
      // pick one.
      failure is AopFailure.NoRestaurantSelected || failure is AopFailure.RestaurantNoAssociated -> getCampaignDetailAndShowRestaurantList()
      failure is AopFailure.CouponMcIdEmpty -> view?.showCouponMcIdEmptyError(failure.code)
      failure is AopFailure.ErrorDeliveringMcIdCoupon -> view?.showDeliveringMcIdCouponError(failure.code)
      failure is AopFailure.CampaignNotLongerAvailable -> view?.showCampaignNotLongerAvailableError(failure.code)
      failure is Failure.TooManyRequests -> view?.showTooManyRequestsError(failure.code)
      failure is Failure.GenericFailure -> view?.showGenericError(failure.code)
      else -> view?.showGenericError()
    }
  }

  /**
   * Resets the session: the user is marked as no longer identified, both tokens are cleared and
   * the cached email is removed.
   */
  private fun handleNotAuthorizedFailure() {
    view?.setEmptyView(false)
    view?.showSessionError()
    preferences.isIdentifiedUser = false

    // The privilege token is cleared in a GlobalScope coroutine, which is not tied to the
    // presenter's lifetime. The customer token below is reset on the calling thread.
    GlobalScope.launch {   privilegeTokenUseCase.token = null
      privilegeTokenUseCase.execute()
    }

    saveCustomerAccessTokenMcDonaldsUseCase.token = ""
    saveCustomerAccessTokenMcDonaldsUseCase.execute()
    user?.email = null
  }

  /**
   * Does nothing when there is no coupon or the coupon has no PDF URL.
   */
  fun downloadCouponPdf() {
    couponGenerated?.pdf?.let { downloadFile(it) }
  }

  /**
   * Does nothing when there is no coupon or the coupon has no passbook URL.
   */
  fun addCouponPassWallet() {
    couponGenerated?.passbook?.let {  downloadFile(it) }
  }

  private fun downloadFile(url: String) {
    view?.download(url)
  }

  /**
   * Prefers titleDetail unless it is null or empty. For example, a titleDetail of "" with a title
   * of "Menu" gives "Menu". The return inside run returns from getTitle itself.
   */
  fun getTitle(): String? {
    return couponGenerated?.run {
      val detailTitle = campaign?.titleDetail
      return if (!detailTitle.isNullOrEmpty()) {
        detailTitle
      } else {
        campaign?.title
      }
    }
  }

  /**
   * Uses the same rule as getTitle: descriptionDetail when it is non-empty, otherwise description.
   */
  fun getDescription(): String? {
    return couponGenerated?.run {
      val detailDescription = campaign?.descriptionDetail
      return if (!detailDescription.isNullOrEmpty()) {
        detailDescription
      } else {
        campaign?.description
      }
    }
  }

  fun openLink(informative: InformativeData) {
    // The second argument is always false, and only the external-browser choice comes from the
    // data.
    actionDispatcher.executeAction(informative.partnerLink, false, informative.externalBrowser)
  }
}
