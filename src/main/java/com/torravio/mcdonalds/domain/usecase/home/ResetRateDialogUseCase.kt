/*
 * Resets the stored app-open, order and coupon counters to zero, the values ShowRateDialogUseCase
 * tests against per-country limits, and then returns Right(Unit).
 */
package com.torravio.mcdonalds.domain.usecase.home

import arrow.core.Either
import arrow.core.Either.Right

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.usecase.errors.Failure

import javax.inject.Inject

class ResetRateDialogUseCase @Inject constructor(
  private val preferences: Preferences
) : UseCase<Failure, Unit>() {

  override fun call(): Either<Failure, Unit> {
    preferences.openCount = 0
    preferences.orderCount = 0
    preferences.couponCount = 0
    return Right(Unit)
  }
}
