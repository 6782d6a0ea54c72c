/*
 * Drives the coupon detail screen: it loads the country configuration, shows a saved coupon or a
 * campaign, generates a coupon for an identified user and manages screen brightness around it. The
 * configuration fetched in onViewAttached is copied onto each injected use case before it runs.
 * Until it arrives those use cases get an empty identity-manager host or a default
 * Configuration(). Every failure goes through errorProcess, which maps each failure type to a view
 * message, clears the session on auth errors or starts restaurant selection. couponGenerated,
 * selectedRestaurant and the saved brightness values are shared between the loaders, the generate
 * flow and the brightness pair.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon

import android.util.Log
import android.view.View

import arrow.core.Either

import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.campaign.InformativeData
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.middleware.configuration.toMiddlewareConfiguration
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.AopFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.GetCampaignByIdUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.ObtainDetailCouponUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.RetrieveSavedCouponUseCase
import com.torravio.mcdonalds.core.domain.usecase.hardware.SetScreenBrightnessAtDefault
import com.torravio.mcdonalds.core.domain.usecase.hardware.SetScreenBrightnessAtMax
import com.torravio.mcdonalds.core.domain.usecase.restaurants.RetrieveRestaurantsByKeysUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.toNewUser
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.repository.hardware.BrightnessMode
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.modules.main.countries.NewCountryList
import com.torravio.usecases.configuration.GetCountryListUseCase
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Use cases are injected as single instances and set up through their mutable properties before
 * each run, so values set by one call stay on the instance for the next.
 */
class DetailCouponPresenter @Inject constructor(
  // Use Case injections
  private val retrieveUserUseCase: RetrieveUserUseCase,
  private val saveUserUseCase: SaveUserUseCase,
  private val preferences: Preferences,
  private val obtainDetailCouponUseCase: ObtainDetailCouponUseCase,
  private val getCampaignByIdUseCase: GetCampaignByIdUseCase,
  private val retrieveSavedCouponUseCase: RetrieveSavedCouponUseCase,
  private val saveCustomerAccessTokenMcDonaldsUseCase: SaveCustomerAccessTokenMcDonaldsUseCase,
  private val retrieveRestaurantsByKeysUseCase: RetrieveRestaurantsByKeysUseCase,
  private val setScreenBrightnessAtDefault: SetScreenBrightnessAtDefault,
  private val setScreenBrightnessAtMax: SetScreenBrightnessAtMax,
  @NewConfigurationUseCase
  private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
  @NewCountryList
  private val getCountryListUseCase: GetCountryListUseCase
) : BasePresenter<DetailCouponView>() {

  var couponCode: String? = null
  /**
   * Campaign id used by loadCampaign (which does nothing while it is null), generateCoupon and the
   * restaurant-selection lookup (which sends an empty id when it is null).
   */
  var couponAopId: String? = null
  /**
   * Filled by the restaurant lookup in loadCouponSaved; its initials go to the coupon request, and
   * it decides whether the restaurant section is shown.
   */
  var selectedRestaurant: Restaurant? = null
  /**
   * Null until the onViewAttached coroutine finishes, and stays null when the configuration use
   * case returns a failure.
   */
  private var configuration: Configuration? = null
  /**
   * Only DEEP_LINK makes generateCoupon ask for a cacheable host.
   */
  var typeView: DetailGeneratedCouponFrom? = null
  var couponGenerated: CouponGenerated? = null
  /**
   * True only when the last generated coupon came from the INFORMATIVE button.
   */
  var couponDeeplinkIsGenerated = false

  private var user: User? = null
  /**
   * Brightness and mode captured by setScreenBrightnessAtMax; until that succeeds they hold 0 and
   * AUTOMATIC.
   */
  private var screenDefaultBrightness = 0
  private var brightnessModeDefault = BrightnessMode.AUTOMATIC

  override fun onViewAttached() {
    // Each call starts its own Main scope that is not tied to the view's lifecycle, which is why
    // every view access goes through view?.
    CoroutineScope(Dispatchers.Main).launch {
      try {
        view?.showLoading(true)
        // orNull turns a failed load into null without showing an error, and initUi still runs.
        configuration = retrieveCountryConfigurationUseCase(false).orNull()?.toMiddlewareConfiguration()
        view?.showLoading(false)
        view?.initUi()
      } catch (e: Exception) {
        Log.e("DetailCouponPresenter", "onViewAttached", e)
      }
    }
  }

  fun loadUser() {
    CoroutineScope(Dispatchers.Main).launch {
      view?.showLoading(true)
      // An existing configuration is copied onto the use case only when present; forceUpdate makes
      // the fetch bypass any cached user.
      when (val response = retrieveUserUseCase.apply {
        this@DetailCouponPresenter.configuration?.let { this.configuration = it }
        forceUpdate = true
      }.executeSuspended(Dispatchers.IO)) {
        null -> Unit
        is Either.Right -> {
          view?.showLoading(false)
          user = response.value
          // The coupon alert flag is cleared on the fetched user and the change is saved back
          // through save().
          user?.isShowCouponAlert = false
          save(user)
        }
        is Either.Left -> {
          view?.showLoading(false)
          errorProcess(response.value)
        }
      }
    }
  }

  private fun save(user: User?) {
    CoroutineScope(Dispatchers.Main).launch {
      view?.showLoading(true)

      when (val either = saveUserUseCase.apply {
        this.user = user
        // Without configuration the save runs with an empty identity-manager host.
        this.imHost = this@DetailCouponPresenter.configuration?.countryConfiguration?.identity_manager_android_url ?: ""
      }.executeSuspended(Dispatchers.IO)) {
        null -> Unit
        is Either.Right -> {
          view?.showLoading(false)
        }
        is Either.Left -> {
          view?.showLoading(false)
          errorProcess(either.value)
        }
      }
    }
  }

  fun loadCouponSaved(couponCode: String, couponId: String) {
    CoroutineScope(Dispatchers.Main).launch {
      view?.showLoading(true)
      when (val either = retrieveSavedCouponUseCase.apply {
        this.couponCode = couponCode
        this.couponId = couponId
        // Falls back to a default Configuration() when none has been loaded yet.
        this.configuration = this@DetailCouponPresenter.configuration ?: Configuration()
      }.executeSuspended(Dispatchers.IO)) {
        null -> Unit
        is Either.Right -> {
          view?.showLoading(false)
          couponGenerated = either.value
          // The elvis branch runs only when no view is attached; a coupon without a campaign is
          // reported as a generic error.
          if (couponGenerated!!.campaign != null) {
            view?.showCampaignView(
              couponGenerated!!,
              couponGenerated!!.informative
            ) ?: errorProcess(Failure.GenericFailure())
          } else {
            errorProcess(Failure.GenericFailure())
          }

          couponGenerated?.run {
            // The restaurant is looked up only when the coupon names one and none is selected yet;
            // otherwise the section is drawn from the current selection.
            if (restaurantKey.isNotBlank() && selectedRestaurant == null) {

              // Appends the key to the use case's current list rather than replacing it.
              retrieveRestaurantsByKeysUseCase.apply { restaurantList = restaurantList + restaurantKey }.execute(Dispatchers.IO) {
                when (it) {
                  is Either.Right -> {
                    // An empty lookup leaves no restaurant selected, so the section is hidden.
                    selectedRestaurant = it.value.firstOrNull()
                    // View updates from the execute callback are posted to a Main coroutine.
                    CoroutineScope(Dispatchers.Main).launch {
                      updateRestaurantView()
                      view?.setEmptyView(false)
                    }
                  }
                  is Either.Left -> {
                    errorProcess(it.value)
                  }
                }
              }
            } else {
              updateRestaurantView()
              view?.setEmptyView(false)
            }
          }
        }
        is Either.Left -> {
          view?.showLoading(false)
          errorProcess(either.value)
          // A failed coupon load leaves the screen in its empty state after the error is shown.
          view?.setEmptyView(true)
        }
      }
    }
  }

  fun obtainConfigurationFromServer() {
    CoroutineScope(Dispatchers.Main).launch {
      view?.showLoading(true)
      view?.showLoading(true)

      when (val either = getCountryListUseCase(false)) {
        is Either.Right -> {
          view?.showLoading(false)
          processImageFlag(either.value)
        }
        is Either.Left -> {
          view?.showLoading(false)
        }
      }
    }
  }

  /**
   * Matches the session country to a code ignoring case, so "ar" matches "AR". If several entries
   * match, the last one wins; with no match the flag is left unchanged.
   */
  private fun processImageFlag(countryList: List<Country>) {
    var imageFlagFromWS = ""
    var countryName = ""
    var isCountryFromWS = false
    for (country in countryList) {
      if (preferences.sessionCountry.equals(country.code, true)) {
        imageFlagFromWS = country.flag
        countryName = country.name
        isCountryFromWS = true
      }
    }
    if (isCountryFromWS) {
      view?.setImageFlag(imageFlagFromWS, countryName)
    }
  }

  fun loadCampaign() {
    CoroutineScope(Dispatchers.Main).launch {
      // Returns before showing loading when no campaign id is set.
      val currentId = couponAopId ?: return@launch
      val useCase = getCampaignByIdUseCase
      view?.showLoading(true)
      when (val either = useCase.apply {
        campaignId = currentId
        // The campaign fetch always asks for a cacheable host.
        cacheableHost = true
        imHost = this@DetailCouponPresenter.configuration?.countryConfiguration?.identity_manager_android_url ?: ""
      }.executeSuspended(Dispatchers.IO)) {
        null -> Unit
        is Either.Right -> {
          val responseCoupon = either.value
          // The counter goes up on every successful fetch, even when the response has no campaign.
          preferences.couponCount = preferences.couponCount + 1
          responseCoupon.campaign?.let { campaign ->
            view?.showCampaignView(
              responseCoupon,
              responseCoupon.informative
            )
            view?.setEventGetOffer(campaign)
          } ?: errorProcess(Failure.GenericFailure())

          view?.showLoading(false)
        }
        is Either.Left -> {
          view?.showLoading(false)
          errorProcess(either.value)
        }
      }
    }
  }

  fun generateCoupon(actionButtonType: DetailCouponView.ActionButtonType) {
    // Loading is shown synchronously, before the identity check decides between login and
    // generation.
    view?.showLoading(true)
    if (!preferences.isIdentifiedUser) {
      view?.navigateToLoginView()
    } else {
      obtainDetailCouponUseCase.apply {
        currentCouponId = couponAopId
        selectedRestaurant = this@DetailCouponPresenter.selectedRestaurant?.initials
        // Only a deep-link entry uses the cacheable host.
        cacheableHost = typeView == DetailGeneratedCouponFrom.DEEP_LINK
        isInformative = actionButtonType == DetailCouponView.ActionButtonType.INFORMATIVE
        imHost = this@DetailCouponPresenter.configuration?.countryConfiguration?.identity_manager_android_url ?: ""
      }.also { useCase ->
        CoroutineScope(Dispatchers.Main).launch {
          when (val either = useCase.executeSuspended(Dispatchers.IO)) {
            null -> Unit
            is Either.Right -> {
              view?.showLoading(false)
              view?.setEmptyView(false)
              // After generation the user is read without forcing an update, only to build the
              // analytics payload.
              retrieveUserUseCase.apply {
                this@DetailCouponPresenter.configuration?.let { this.configuration = it }
                forceUpdate = false
              }.executeSuspended(Dispatchers.IO).let {
                when (it) {
                  // A failed or null user fetch skips analytics only; the coupon is still
                  // processed at the next step.
                  null -> null
                  is Either.Right -> it.value
                  is Either.Left -> {
                    view?.showLoading(false)
                    errorProcess(it.value)
                    null
                  }
                }
              }?.let {
                view?.sendAnalyticWithCouponGenerated(either.value,
                  useCase.isInformative,
                  it.toNewUser().toLoginRegisterUser(it.countryProfile.orEmpty()))
              }
              processResponseDetailCoupon(either.value, actionButtonType)
            }
            is Either.Left -> {
              view?.showLoading(false)
              errorProcess(either.value)
            }
          }
        }
      }
    }
  }

  fun setShare(deeplink: String) {
    deeplink.split(";").filter { it.isNotEmpty() }.forEach { link ->
      if (!link.contains("waze.com")) {
        view?.showShare(link)
      }
    }
  }

  /**
   * Shows name and address when a restaurant is selected, otherwise hides the section.
   */
  internal fun updateRestaurantView() {
    selectedRestaurant?.let {
      view?.showRestaurantView(it.name, it.address)
    } ?: view?.hideRestaurantView()
  }

  internal fun processResponseDetailCoupon(coupon: CouponGenerated,
                                                  actionButtonType: DetailCouponView.ActionButtonType) {
    couponGenerated = coupon
    // Storing the coupon before updating the views means later calls such as
    // setScreenBrightnessAtDefault see it.
    couponDeeplinkIsGenerated = actionButtonType == DetailCouponView.ActionButtonType.INFORMATIVE
    updateRestaurantView()
    // A notification is scheduled only for coupons flagged to send a push.
    if (couponGenerated!!.isSendPush) {
      view?.scheduleNotification(couponGenerated!!)
    }
    view?.showGeneratedCouponData(couponGenerated!!, actionButtonType)
    view?.changeViewWhenCodeIsObtained()
  }

  private fun getCampaignDetailAndShowRestaurantList() {
    val useCase = getCampaignByIdUseCase
    // forceCloud and the id are set on the shared use-case instance and stay set for later
    // loadCampaign calls.
    useCase.forceCloud = true
    useCase.campaignId = couponAopId ?: ""
    useCase.imHost = configuration?.countryConfiguration?.identity_manager_android_url ?: ""
    getCampaignByIdUseCase.execute {
      when (it) {
        is Either.Right -> {
          val responseCoupon = it.value
          if (responseCoupon.campaign != null) {
            // A campaign in the response leads to the restaurant picker; without one a generic
            // error is shown.
            view?.navigateToRestaurantSelection(responseCoupon.campaign!!)
          } else {
            view?.showGenericError()
          }
        }
        is Either.Left -> {
          errorProcess(it.value)
        }
      }
    }
  }

  /**
   * setMaxBrightness is passed as true only by setScreenBrightnessAtMax, so only that path can
   * open the permission dialog.
   */
  private fun errorProcess(error: Failure, setMaxBrightness: Boolean = false) {
    when (error) {
      is Failure.NotAuthorized,
      is AopFailure.AnotherSessionActive -> {
        // Auth and duplicate-session failures log the user out locally: the identified flag is
        // cleared, the stored token is set to empty and the cached user's email is removed.
        view?.setEmptyView(false)
        view?.showSessionError()
        preferences.isIdentifiedUser = false
        saveCustomerAccessTokenMcDonaldsUseCase.apply { token = "" }.execute()
        user?.email = null
      }
      is AopFailure.CouponExpired -> view?.showCouponExpiredError()
      is AopFailure.CouponMaxReached -> view?.showViewMaxCouponsReached()
      is AopFailure.CouponRestaurantMaxReached -> view?.showViewMaxRestaurantCouponsReached()
      is Failure.Timeout -> view?.showTimeoutError()
      is Failure.NoInternetConnection -> view?.showNoConnectionError()
      is AopFailure.NoRestaurantSelected,
      is AopFailure.RestaurantNoAssociated -> getCampaignDetailAndShowRestaurantList()
      is AopFailure.CouponMcIdEmpty -> view?.showCouponMcIdEmptyError(error.code)
      is AopFailure.ErrorDeliveringMcIdCoupon -> view?.showDeliveringMcIdCouponError(error.code)
      is AopFailure.CampaignNotLongerAvailable -> view?.showCampaignNotLongerAvailableError(error.code)
      is Failure.TooManyRequests -> view?.showTooManyRequestsError(error.code)
      is Failure.GenericFailure -> view?.showGenericError(error.code)
      is Failure.WritingSettingsPermissionDenied -> showWritingSettingsPermissionDialog(setMaxBrightness)
      else -> view?.showGenericError()
    }
  }

  private fun showWritingSettingsPermissionDialog(setMaxBrightness: Boolean) {
    // Needs both configuration and countryConfiguration; without them the dialog never appears.
    configuration?.let {
      it.countryConfiguration?.run {

        // With brightnessPermissionDismiss 3, five detail openings show the dialog and reset the
        // count to 0, and two openings do not; a count of 0 always shows it.
        if ((brightnessPermissionDismiss <= preferences.timesOpenedDetailCoupon
            || preferences.timesOpenedDetailCoupon == 0)
          && setMaxBrightness) {
          preferences.timesOpenedDetailCoupon = 0
          view?.showWritingSettingsPermissionDialog()
        }
      }
    }
  }

  fun openLink(informative: InformativeData) {
    view?.openBrowser(informative.partnerLink)
  }

  fun selectedRestaurantClick(v: View) {
    view?.openRestaurantDetailActivity()
  }

  fun detailsClicked(v: View) {
    view?.animateRestaurantAndDetailSection(v)
  }

  /** The participating-restaurants alert is not shown again. */
  fun disableRestaurantsAlert() {
    preferences.restaurantsAlertEnabled = false
  }

  /**
   * The Right value is a pair of (mode, brightness) taken before raising brightness; it is kept so
   * setScreenBrightnessAtDefault can restore it.
   */
  fun setScreenBrightnessAtMax() {

    CoroutineScope(Dispatchers.Main).launch {
      when (val either = setScreenBrightnessAtMax.executeSuspended(Dispatchers.IO)) {
        null -> Unit
        is Either.Right -> {
          screenDefaultBrightness = either.value.second
          brightnessModeDefault = either.value.first
        }
        is Either.Left -> errorProcess(either.value, true)
      }
    }
  }

  fun setScreenBrightnessAtDefault() {
    CoroutineScope(Dispatchers.Main).launch {
      // Brightness is restored only once a coupon has been loaded or generated, using the values
      // saved by setScreenBrightnessAtMax.
      couponGenerated ?: return@launch
      when (val either = setScreenBrightnessAtDefault.apply {
        defaultBrightness = screenDefaultBrightness
        defaultBrightnessMode = brightnessModeDefault
      }.executeSuspended(Dispatchers.IO)) {
        null -> Unit
        is Either.Right -> {
        }
        is Either.Left -> errorProcess(either.value)
      }
    }
  }
}

/** The analytics of the view take the login user, which has the same fields as the domain one. */
private fun com.torravio.domain.user.User.toLoginRegisterUser(countryProfile: String) =
  com.torravio.domain.login_register.User(
    uid, isPushEnabled, isShowCouponAlert, country, countryProfile, id, firstname, lastname, email, facebookId,
    birthDate, gender, oldPassword, newPassword, confirmPassword, cpf, carousel, phoneNumberSuffix,
    phoneNumberPrefix, city, tags, versionTyc, mcId, promoInfo, rateAppOk, rateAppVersion, isWhatsAppEnabled,
    versionPush, versionPromoInfo, versionStickers, isSocialUser, specialUser, phoneVerified,
    phoneVerifiedVersionApp, appsFlyersId, whatsappSMSEnabled
  )
