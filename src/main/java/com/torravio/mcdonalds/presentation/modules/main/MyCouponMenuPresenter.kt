/*
 * Shows how many generated coupons a user has active in the main menu, and schedules expiry
 * reminders. Attaching the view starts the load. For identified users, the use case is set to the
 * session country and every returned coupon goes to the view. Only coupons that are neither
 * redeemed nor expired are counted, stored in preferences and shown, and a failure counts as zero.
 */
package com.torravio.mcdonalds.presentation.modules.main

import arrow.core.Either

import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.usecase.coupons.ObtainGeneratedCouponsUseCase
import com.torravio.mcdonalds.domain.utils.hoursFromNow

import java.util.Calendar

/**
 * Hour of the day at which expiry reminders are scheduled.
 */
private const val HOUR_OF_DAY = 10

class MyCouponMenuPresenter<T : MyCouponMenuView>(
    private val obtainCouponsGeneratedUseCase: ObtainGeneratedCouponsUseCase,
    private val preferences: Preferences
) : BasePresenter<T>() {

    /**
     * Last active count. It keeps its old value for unidentified users, who are only shown zero.
     */
    var numCoupons: Int = 0
        private set

    fun getCountry(): String {
        return preferences.sessionCountry ?: ""
    }

    override fun onViewAttached() {
        loadAllNumCoupons()
    }

    fun loadAllNumCoupons() {
        requestNumAopCoupons()
    }

    private fun requestNumAopCoupons() {
        if (preferences.isIdentifiedUser) {
            // The country is set before each execute, and a missing session country becomes an
            // empty string.
            obtainCouponsGeneratedUseCase.selectedCountry = preferences.sessionCountry ?: ""
            obtainCouponsGeneratedUseCase.execute { result ->
                when (result) {
                    is Either.Right -> {
                        val coupons = result.value

                        // The view gets every coupon, including redeemed and expired ones, and
                        // only the count is filtered.
                        view?.setQrAndValidationViews(coupons)
                        processResponseNumAllCoupons(filterActiveCoupons(coupons).size)
                    }
                    is Either.Left -> processResponseNumAllCoupons(0)
                }
            }
        } else {
            view?.setMenuNumCoupons(0)
        }
    }

    private fun processResponseNumAllCoupons(numAopCoupons: Int) {
        this.numCoupons = numAopCoupons
        preferences.numCoupons = this.numCoupons
        view?.setMenuNumCoupons(numCoupons)
    }

    private fun filterActiveCoupons(result: List<CouponGenerated>): List<CouponGenerated> {
        val currentDate = Calendar.getInstance().time
        val filterActiveResult = mutableListOf<CouponGenerated>()

        result.forEach { coupon ->
            if (coupon.redeemAtToZero == null && !coupon.hasExpired(currentDate)) {
                filterActiveResult.add(coupon)
            }
        }

        return filterActiveResult
    }

    fun scheduleNotification(coupon: CouponGenerated) {
        val expirationDateToZero = coupon.expirationDateToZero

        expirationDateToZero?.let {
            // A coupon with a missing or non-numeric code, such as "A12", gets no reminder.
            val couponCode = coupon.code?.toIntOrNull()

            couponCode?.let {
                // Notify on the day before expiration, at HOUR_OF_DAY
                val calendar = Calendar.getInstance()
                calendar.time = expirationDateToZero
                calendar.set(Calendar.HOUR_OF_DAY, HOUR_OF_DAY)
                // Example: an expiry at 00:00 on the 15th becomes 10:00 on the 14th. Minutes and
                // seconds are kept from the expiry time.
                calendar.add(Calendar.DAY_OF_YEAR, -1)

                val eventDate = calendar.time
                val hoursDelay = eventDate.hoursFromNow()
                view?.scheduleJob(couponCode, hoursDelay)
            }
        }
    }
}
