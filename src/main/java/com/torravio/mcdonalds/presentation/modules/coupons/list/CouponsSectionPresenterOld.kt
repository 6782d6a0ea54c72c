/*
 * Shows the old coupons carousel. loadCoupons asks ObtainAllCouponsUseCase for categories, keeps
 * only the available campaigns in campaignList, and then either shows the empty state or passes
 * home items to the view. The position-based getters read from that same list, so they return
 * empty values until a load succeeds or when an index is out of range. Failures map to specific
 * view errors. An authorization failure also clears the stored tokens and the identified-user
 * flag.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.list

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.coupons.Campaign
import com.torravio.mcdonalds.core.domain.error.AopFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.SavePrivilegeTokenUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.CheckTimeControlDisabledGpsAlertUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.ObtainAllCouponsUseCase
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.presentation.entities.coupons.toHomeItem
import com.torravio.mcdonalds.presentation.modules.main.CouponsPresenter
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CouponsSectionPresenterOld @Inject constructor(
  private val obtainAllCouponsUseCase: ObtainAllCouponsUseCase,
  private val privilegeTokenUseCase: SavePrivilegeTokenUseCase,
  private val saveCustomerAccessTokenMcDonaldsUseCase: SaveCustomerAccessTokenMcDonaldsUseCase,
  deviceLocation: DeviceLocation,
  private val preferences: Preferences,
  checkTimeControlDisabledGpsAlertUseCase: CheckTimeControlDisabledGpsAlertUseCase
) : CouponsPresenter<CouponsSectionViewOld>(deviceLocation, checkTimeControlDisabledGpsAlertUseCase) {

  /**
   * Holds the available campaigns from the last successful load. Positions given to the getters
   * below index into it in the same order as the carousel items sent to the view.
   */
  var campaignList: MutableList<Campaign> = mutableListOf()
    private set

  override fun onViewAttached() {
    view?.initUi()
  }

  fun loadCouponsFirstTime() {
    // The GPS alert check runs only from here, not from loadCoupons.
    checkLocationAndGpsIsDisabledAndShowAlert()
    loadCoupons()
  }

  fun loadCoupons(forceUpdate: Boolean = false) {
    view?.showLoading(true)

    obtainAllCouponsUseCase.apply {
      // Written on every call, so a plain call resets an earlier true back to false before execute
      // runs.
      this.forceUpdate = forceUpdate
      execute { either ->
        view?.showLoading(false)
        when (either) {
          is Either.Right -> {
            // For categories [[a, b(unavailable)], [c]] this yields [a, c].
            campaignList =
                either.value.categoryList.flatMap { it.campaignList }.filter { it.isAvailable }
                    .toMutableList()

            // Emptiness is checked after keeping only available campaigns. If every campaign is
            // unavailable, the empty view and the no-coupons message are shown.
            if (campaignList.isEmpty()) {
              view?.setEmptyView(true)
              view?.showNoCouponsError()
            } else {
              // Every campaign here is already available, so the filter inside
              // parseCampaignListToPresenter keeps them all.
              parseCampaignListToPresenter(campaignList)
              view?.setEmptyView(false)
            }
          }
          is Either.Left -> errorProcess(either.value)
        }
      }
    }
  }

  fun getCurrentItemRestaurantList(currentItem: Int): List<String> =
      campaignList.getOrNull(currentItem)?.restaurants ?: emptyList()

  private fun parseCampaignListToPresenter(campaignListParam: List<Campaign>) {
    val campaignsListCarousel = mutableListOf<Any>()
    val mutableList = mutableListOf<Campaign>()
    campaignListParam
        .filter { it.isAvailable }
        .forEach {
          val homeItem = it.toHomeItem()
          campaignsListCarousel.add(homeItem)
          mutableList.add(it)
        }
    // At this point campaignList is the same object as campaignListParam. Clearing it is only
    // harmless because the loop above has already copied the campaigns into mutableList.
    campaignList.clear()
    campaignList = mutableList
    view?.addItemsCampaignsCarousel(campaignsListCarousel)
  }

  fun getSelectedCouponId(itemPosition: Int): String = campaignList.getOrNull(itemPosition)?.id ?: ""

  fun getCurrentCategory(position: Int): List<String> {
    return campaignList.getOrNull(position)?.tags?.filter { it.isNotEmpty() } ?: listOf()
  }

  fun getImageCurrentItem(currentItem: Int): String = campaignList.getOrNull(currentItem)?.image ?: ""

  fun getTitleCurrentItem(currentItem: Int): String {
    val campaign = campaignList.getOrNull(currentItem)
    return if (campaign != null) {
      // The detail title is preferred, and the plain title is used only when the detail title is
      // empty.
      if (campaign.titleDetail.isNotEmpty()) campaign.titleDetail
      else campaign.title
    } else ""
  }

  private fun errorProcess(errorResponse: Failure) {
    // Specific failure types are matched first, and anything unmatched shows the generic error
    // with its default code.
    when (errorResponse) {
      is Failure.NotAuthorized -> {
        view?.showErrorSession()
        // The privilege token reset runs in a GlobalScope coroutine, so it may finish after the
        // customer token is emptied below.
        preferences.isIdentifiedUser = false
        GlobalScope.launch {
          privilegeTokenUseCase.token = null
          privilegeTokenUseCase.execute()
        }
        saveCustomerAccessTokenMcDonaldsUseCase.token = ""
        saveCustomerAccessTokenMcDonaldsUseCase.execute()
      }
      is Failure.TooManyRequests -> view?.showTooManyRequestsError(errorResponse.code)
      is Failure.NoInternetConnection -> view?.showNoConnectionError()
      is Failure.Timeout -> view?.showTimeoutError()
      is AopFailure.CouponMcIdEmpty -> view?.showCouponMcIdEmptyError(errorResponse.code)
      is Failure.GenericFailure -> view?.showGenericError(errorResponse.code)
      else -> view?.showGenericError()
    }
  }
}
