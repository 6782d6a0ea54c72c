/*
 * Loads the coupon campaigns shown in the coupons carousel and answers position-based questions
 * about them. loadCoupons runs a chain of callbacks: it fetches the user, then the device
 * location, then asks the coupons use case for campaigns using both. Any failure goes to
 * errorProcess, which picks a view error. A success keeps only available campaigns in
 * campaignList, and every getter reads that list by carousel position. The loading indicator is
 * switched on before each async step and switched off when that step's callback returns.
 */
package com.torravio.mcdonalds.presentation.modules.main.coupons

import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.entities.coupons.campaigns.Campaign
import com.torravio.mcdonalds.domain.entities.user.User
import com.torravio.mcdonalds.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase
import com.torravio.mcdonalds.domain.usecase.configuration.SavePrivilegeTokenUseCase
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainAllCouponsUseCase
import com.torravio.mcdonalds.domain.usecase.errors.ErrorResponse
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import com.torravio.mcdonalds.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.presentation.entities.coupons.CouponHomeItem
import com.torravio.mcdonalds.presentation.modules.main.CouponsPresenter
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CouponsSectionPresenter @Inject constructor(
  private val obtainAllCouponsUseCase: ObtainAllCouponsUseCase,
  private val retrieveUserUseCase: RetrieveUserUseCase,
  private val privilegeTokenUseCase: SavePrivilegeTokenUseCase,
  private val saveCustomerAccessTokenMcDonaldsUseCase: SaveCustomerAccessTokenMcDonaldsUseCase,
  private val deviceLocation: DeviceLocation,
  private val preferences: Preferences,
  private val analyticsManager: AnalyticsManager
) : CouponsPresenter<CouponsSectionView>(deviceLocation) {

  /**
   * Holds the available campaigns in the same order as the carousel items, so carousel position i
   * refers to campaignList[i]; the getters depend on that.
   */
  var campaignList: MutableList<Campaign> = ArrayList()
    private set

  override fun onViewAttached() {
    view?.initUi()
    analyticsManager.event = TagAnalytics.NAV_COUPON_LIST
  }

  fun loadCouponsFirstTime() {
    checkLocationAndGpsIsDisabledAndShowAlert()
    loadCoupons()
  }

  fun loadCoupons() {

    view?.showLoading(true)

    retrieveUserUseCase.forceUpdate = false
    retrieveUserUseCase.execute {
      // The failure handler comes first and the success handler second. The loading indicator is
      // hidden only on failure here; on success getCouponsWithUser shows it again and hides it
      // when the coupons call returns.
      it.either({ failure ->
        view?.showLoading(false)
        errorProcess(failure)
      }, ::getCouponsWithUser)
    }
  }

  private fun getCouponsWithUser(user: User) {

    view?.showLoading(true)

    deviceLocation.retrieveUserLocation { userLocation ->

      obtainAllCouponsUseCase.user = user
      // User and point are set as fields on the use case right before execute, so that call reads
      // the values from this request.
      obtainAllCouponsUseCase.point = userLocation
      obtainAllCouponsUseCase.execute {
        // Hiding the loader before branching means both the error path and the success path end
        // with it hidden.
        view?.showLoading(false)
        it.either(::errorProcess, { body ->
          campaignList = body.campaignList.filter { campaign -> campaign.isAvailable }.toMutableList()
          // The empty check runs on available campaigns only, so a response where every campaign is
          // unavailable shows the empty view.
          if (campaignList.isEmpty()) {

            view?.setEmptyView(true)
            view?.showNoCouponsError()

          } else {
            // Builds the carousel items and replaces campaignList with a new list of the same
            // campaigns.
            parseCampaignListToPresenter(campaignList)
            view?.setEmptyView(false)
          }
        })
      }
    }
  }

  fun getCurrentItemRestaurantList(currentItem: Int): ArrayList<String> {

    // There is no bounds check, so currentItem must be a valid carousel position.
    return ArrayList(campaignList[currentItem].restaurants)
  }

  fun parseCampaignListToPresenter(campaignListParam: List<Campaign>) {

    val list = ArrayList<CouponHomeItem>()
    val newCampaignList = ArrayList<Campaign>()
    campaignListParam.forEach { campaign ->

      if (campaign.isAvailable) {
        list.add(CouponHomeItem().map(campaign))
        newCampaignList.add(campaign)
      }
    }
    // When called from getCouponsWithUser, the parameter is this same list. Clearing it happens
    // after the loop has already copied its campaigns into newCampaignList.
    campaignList.clear()
    campaignList = newCampaignList
    view?.addItemsCampaignsCarousel(list)
  }

  fun getCurrentItemNeedsRestaurant(currentItem: Int): Boolean {

    val restaurantList = campaignList[currentItem].restaurants
    // True only when restaurants is neither null nor empty; both null and [] give false.
    return !(restaurantList == null || restaurantList.isEmpty())
  }

  fun getIdSelectedCurrentItem(itemPosition: Int): String {
    // A position outside the list yields "" instead of throwing.
    return campaignList.getOrNull(itemPosition)?.id ?: ""
  }

  fun getCurrentCategory(position: Int): ArrayList<String> {

    // A position at or past the end gives an empty tag list.
    if (position >= campaignList.size) {
      return ArrayList()
    }

    val array: ArrayList<String> = ArrayList()
    array.addAll(campaignList[position].tags)

    return array
  }

  fun getImageCurrentItem(currentItem: Int): String? {
    // Out of range returns ""; in range returns the campaign's own image, which may be null.
    return if (currentItem < campaignList.size) campaignList[currentItem].image else ""
  }

  fun getTitleCurrentItem(currentItem: Int): String {
    return if(campaignList.getOrNull(currentItem)!=null){
      // Prefers titleDetail when it is non-empty; for example, titleDetail "" with title "Promo"
      // returns "Promo".
      if (campaignList[currentItem].titleDetail.isNotEmpty()) campaignList[currentItem].titleDetail
      else campaignList[currentItem].title
    }else ""
  }

  private fun errorProcess(errorResponse: Failure) {

    when (errorResponse) {

      is Failure.NotAuthorized -> {
        // A lost session shows the session error and marks the user as not identified. It then
        // runs the privilege token use case with a null token in a coroutine and the customer
        // access token use case with "" on the current thread.
        view?.showErrorSession()
        preferences.isIdentifiedUser = false

        GlobalScope.launch {
          privilegeTokenUseCase.token = null
          privilegeTokenUseCase.execute()
        }

        saveCustomerAccessTokenMcDonaldsUseCase.token = ""
        saveCustomerAccessTokenMcDonaldsUseCase.execute()

      }

      is Failure.NoInternetConnection -> {
        view?.showNoConnectionError()
      }

      is Failure.Timeout -> {
        view?.showTimeoutError()
      }

      is Failure.GenericFailure -> {

        // Only GenericFailure passes its code to the view; the else branch calls showGenericError
        // with its default null code.
        view?.showGenericError(errorResponse.code)
      }
      else -> {

        view?.showGenericError()


      }
    }
  }

  @Deprecated("Use Failure Class")
  private fun errorProcess(errorResponse: ErrorResponse) {
    when (errorResponse) {
      // These session and authorization codes get the same handling as Failure.NotAuthorized.
      ErrorResponse.RESOURCE_NOT_FOUND,
      ErrorResponse.NOT_AUTHORIZED,
      ErrorResponse.INVALID_ACCESS_TOKEN,
      ErrorResponse.EXPIRED_SESSION,
      ErrorResponse.ANOTHER_SESSION_ACTIVE,
      ErrorResponse.ANOTHER_SESSION_ACTIVE_AOP,
      ErrorResponse.NOT_AUTHORIZED_AOP,
      ErrorResponse.ERROR_NO_USER_DATABASE -> {
        view?.showErrorSession()
        preferences.isIdentifiedUser = false
        GlobalScope.launch {
          privilegeTokenUseCase.token = null
          privilegeTokenUseCase.execute()
        }
        saveCustomerAccessTokenMcDonaldsUseCase.token = ""
        saveCustomerAccessTokenMcDonaldsUseCase.execute()
      }
      ErrorResponse.NO_INTERNET_CONNECTION -> {
        view?.showNoConnectionError()
      }
      ErrorResponse.TIMEOUT -> {
        view?.showTimeoutError()
      }
      else -> {
        view?.showGenericError()

      }
    }
  }
}
