/*
 * Loads the signed-in customer's generated coupons, splits them into active and expired lists, and
 * hands the list for the selected tab to MyCouponsView. A load fetches the country configuration,
 * then the coupon list on the IO dispatcher, and on success clears, re-splits and sorts both lists
 * before changeTabCoupons shows one of them. Deleting a coupon follows the same refresh path,
 * using the list the delete call returns. The two lists, savedAopCouponList and isFirstTabSelected
 * are shared by the click, delete and comparator code, so a position passed in refers to the list
 * last shown.
 */
package com.torravio.mcdonalds.presentation.modules.coupons.mycoupons

import arrow.core.getOrHandle

import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.middleware.configuration.toMiddlewareConfiguration
import com.torravio.mcdonalds.core.domain.error.AopFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.DeleteCouponUseCase
import com.torravio.mcdonalds.core.domain.usecase.coupons.ObtainGeneratedCouponsUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.Utils
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.NewConfigurationUseCase
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyCouponsPresenter @Inject constructor(
    private val obtainGeneratedCouponsUseCase: ObtainGeneratedCouponsUseCase,
    private val deleteCouponUseCase: DeleteCouponUseCase,
    private val preferences: Preferences,
    private val utils: Utils,
    private val saveCustomerAccessTokenMcDonaldsUseCase: SaveCustomerAccessTokenMcDonaldsUseCase,
    @NewConfigurationUseCase private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase
) : BasePresenter<MyCouponsView>() {

  /**
   * Both lists are emptied and refilled in place on each successful load or delete, and callers
   * index into them by adapter position.
   */
  private val activeCoupons = ArrayList<CouponGenerated>()
  private val expiredCoupons = ArrayList<CouponGenerated>()

  private var currentDate = utils.getCurrentDate()

  private var configuration = Configuration()
  /**
   * Holds the last successfully loaded list and is reset to empty on failure, which makes
   * ActiveCouponsComparator fall back to plain expiration order.
   */
  private var savedAopCouponList: List<CouponGenerated> = mutableListOf()

  /**
   * True selects the active list and false the expired list, both for what changeTabCoupons shows
   * and for what onCouponClicked and the delete methods index.
   */
  var  isFirstTabSelected = false

  override fun onViewAttached() {
    view?.initUi()
  }

  private fun deleteCoupon(couponIdToDelete: String) {
      // Each call starts its own scope on the main thread, and the use case work moves to IO
      // through executeSuspended.
      CoroutineScope(Dispatchers.Main).launch {
        currentDate = utils.getCurrentDate()
        view?.showLoading(true)

        // The use case takes the code as a mutable property, so it must be set before
        // executeSuspended runs.
        deleteCouponUseCase.couponCode = couponIdToDelete

        // With the safe call, a null result from executeSuspended runs neither branch.
        deleteCouponUseCase
          .executeSuspended(Dispatchers.IO)
          ?.fold({ failure ->
                  failure.printStackTrace()
                  view?.showLoading(false)
                  view?.showGenericError()
          }, { couponList ->
            clearCouponsGeneratedList()
            // A coupon id that is not numeric skips removing the expiring job but still refreshes
            // the lists.
            couponIdToDelete.toIntOrNull()?.let { couponCode ->
              view?.removeExpiringCouponJob(couponCode)
            }
            // The delete result is the full remaining list, which replaces both split lists.
            setActiveAndExpiredCoupons(couponList)
            view?.initRecyclerView()
            changeTabCoupons()
            view?.showLoading(false)
            view?.showEmptyView(false)
            view?.broadCastIntent()
          })
    }
  }

  /**
   * Only an identified user triggers a request; anyone else gets the session error without a
   * network call.
   */
  fun checkUserIdentifiedAndLoadCoupons(forceUpdate: Boolean = false, showLoading: Boolean = true, noCacheHeader: Boolean) {
    if (preferences.isIdentifiedUser) {
      loadCoupons(showLoading, forceUpdate,noCacheHeader)
    } else {
      view?.showErrorSession()
    }
  }

  private fun loadCoupons(showLoading: Boolean, forceUpdate: Boolean, noCacheHeader: Boolean) {
    CoroutineScope(Dispatchers.Main).launch {
      try {
        // A failed configuration lookup falls back to a default Configuration instead of aborting
        // the coupon load.
        configuration = retrieveCountryConfigurationUseCase.invoke(false)
            .fold({ Configuration() }, { it.toMiddlewareConfiguration() })

        obtainGeneratedCouponsUseCase.run {
          this.forceUpdate = forceUpdate
          this.noCacheHeader = noCacheHeader

          if (showLoading) {
            view?.showLoading(true)
          }

          // Assigned before executeSuspended so the request uses the configuration just retrieved.
          this.configuration = this@MyCouponsPresenter.configuration
          executeSuspended(Dispatchers.IO)?.fold({ failure ->
            savedAopCouponList = mutableListOf()
            view?.showLoadingSwipeRefresh(false)
            showError(failure)
          }, { couponList ->
            savedAopCouponList = couponList
            processGeneratedCouponResponse(couponList)
          })
        }
      } catch (e: Exception) {
        // Any exception from the configuration lookup or the coupon request is reported as a
        // missing connection.
        savedAopCouponList = mutableListOf()
        view?.showLoadingSwipeRefresh(false)
        showError(Failure.NoInternetConnection)
      }
    }
  }

  private fun processGeneratedCouponResponse(generatedCouponList: List<CouponGenerated>) {
    view?.showLoadingSwipeRefresh(false)

    clearCouponsGeneratedList()
    setActiveAndExpiredCoupons(generatedCouponList)
    view?.initRecyclerView()
    changeTabCoupons()
    view?.showLoading(false)
    view?.showEmptyView(false)
  }

  private fun clearCouponsGeneratedList() {
    activeCoupons.clear()
    expiredCoupons.clear()
  }

  private fun setActiveAndExpiredCoupons(couponGeneratedList: List<CouponGenerated>) {
    currentDate = utils.getCurrentDate()
    for (coupon in couponGeneratedList) {
      when {
        // A coupon with redeemAtToZero set counts as expired whatever its date.
        coupon.redeemAtToZero != null -> {
          expiredCoupons.add(coupon)
        }
        // currentDate is refreshed each time the coupons are split, so a reload compares against
        // the current time.
        coupon.hasExpired(currentDate) -> {
          expiredCoupons.add(coupon)
        }
        else -> {
          activeCoupons.add(coupon)
        }
      }
    }
    // Sorting runs only after both lists are filled, so each comparator sees the complete list.
    Collections.sort(activeCoupons, ActiveCouponsComparator())
    Collections.sort(expiredCoupons, ExpiredCouponsComparator())
  }

  fun changeTabCoupons() {
    if (isFirstTabSelected) {
      view?.setGenerateCoupons(activeCoupons, true)
    } else {
      view?.setGenerateCoupons(expiredCoupons, false)
    }
  }

  fun onCouponClicked(position: Int) {
    val couponGeneratedList = if (isFirstTabSelected) {
      activeCoupons
    } else {
      expiredCoupons
    }
    // A position outside the current list is ignored; for example, position 3 with two coupons
    // does nothing.
    if (position in 0 until couponGeneratedList.size) {
      val couponGenerated = couponGeneratedList[position]
      view?.navigateToDetailView(couponGenerated.couponId, couponGenerated.code)
    }
  }

  private fun showError(failure: Failure) {
    when {
      // Session failures sign the user out locally: the identified flag is cleared and an empty
      // token is saved.
      failure is Failure.NotAuthorized || failure is AopFailure.AnotherSessionActive -> {
        view?.showErrorSession()
        preferences.isIdentifiedUser = false
        saveCustomerAccessTokenMcDonaldsUseCase.token = ""
        saveCustomerAccessTokenMcDonaldsUseCase.execute()
      }
      failure is Failure.TooManyRequests -> {
        view?.showTooManyRequestsTimeoutError(failure.code)
      }
      failure is Failure.Timeout -> {
        view?.showTimeoutError()
      }
      failure is Failure.NoInternetConnection -> {
        view?.showNoConnectionError()
      }
      else -> view?.showGenericError()
    }
  }

  fun deleteActiveCoupon(position: Int) {
    // A position equal to or beyond the list size does nothing.
    if (position < activeCoupons.size) {
      val activeCoupon = activeCoupons[position]
      deleteCoupon(activeCoupon.couponId)
    }
  }

  fun deleteExpiredCoupon(position: Int) {
    if (position < expiredCoupons.size) {
      val activeCoupon = expiredCoupons[position]
      deleteCoupon(activeCoupon.couponId)
    }
  }

  // Coupons from the saved AOP list go first; otherwise ordered by expiration date.
  inner class ActiveCouponsComparator : Comparator<CouponGenerated> {
    /**
     * If left is in savedAopCouponList and right is not, the result is -1 and left goes first; the
     * reverse gives 1. When both are in it or neither is, their expiration dates are compared, and
     * a null left date gives -1.
     */
    override fun compare(left: CouponGenerated, right: CouponGenerated): Int {
      return if (savedAopCouponList.isNullOrEmpty()) {
        left.expirationDate?.compareTo(right.expirationDate) ?: -1
      } else {
        when {
          savedAopCouponList.contains(left) -> {
            when {
              savedAopCouponList.contains(right) -> {
                left.expirationDate?.compareTo(right.expirationDate) ?: -1
              }
              else -> {
                -1
              }
            }
          }
          savedAopCouponList.contains(right) -> {
            1
          }
          else -> {
            left.expirationDate?.compareTo(right.expirationDate) ?: -1
          }
        }
      }
    }
  }

  inner class ExpiredCouponsComparator : Comparator<CouponGenerated> {
    override fun compare(left: CouponGenerated, right: CouponGenerated): Int {
      // The arguments are swapped so the latest dateSortExpiredRedeemedCoupons comes first; a null
      // right value gives -1.
      return right.dateSortExpiredRedeemedCoupons?.compareTo(left.dateSortExpiredRedeemedCoupons)
          ?: -1
    }
  }
}
