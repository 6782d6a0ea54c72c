/*
 * Zeroes the counters kept in Preferences and reports success with Right(Unit). The
 * onlyRatePreferences flag, set before call, limits the reset to the open, order and coupon
 * counters.
 */
package com.torravio.mcdonalds.core.domain.usecase.home

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.settings.Preferences
import javax.inject.Inject

class ResetRateDialogUseCase @Inject constructor(private val preferences: Preferences) :
    UseCase<Failure, Unit>() {

    /**
     * When true, the two phone-validation counters keep their values.
     */
    var onlyRatePreferences: Boolean = false

    override fun call(): Either<Failure, Unit> {
        preferences.openCount = 0
        preferences.orderCount = 0
        preferences.couponCount = 0
        if (!onlyRatePreferences) {
            preferences.dismissPhoneValidationAlertCount = 0
            preferences.openHomePhoneValidationCount = 0
        }
        return Either.Right(Unit)
    }
}
