/*
 * Generates a coupon for the current coupon id and optional restaurant, and on success raises a
 * stored coupon counter in preferences. When cacheableHost is true, the user repository is asked
 * for the user before the coupon is generated.
 */
package com.torravio.mcdonalds.domain.usecase.coupons

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.data.settings.Preferences
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.repository.CouponRepository
import com.torravio.mcdonalds.domain.repository.UserRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure

import javax.inject.Inject

class ObtainDetailCouponUseCase @Inject constructor(
    private val couponRepository: CouponRepository,
    private val userRepository: UserRepository,
    private val preferences: Preferences
) : UseCase<Failure, CouponGenerated>() {

    var cacheableHost: Boolean = false

    var currentCouponId: String? = null

    var selectedRestaurant: String? = null

    override fun call(): Either<Failure, CouponGenerated> {
        // With no currentCouponId the result is GenericFailure and neither repository is called.
        return currentCouponId?.let { couponId ->
            if (cacheableHost) {
                userRepository.retrieveUser(false)
            }
            couponRepository.generateCoupon(couponId, selectedRestaurant, cacheableHost)
          .apply {
            // The Right branch increments the counter and returns from call directly. On Left the
            // value of the when is dropped and apply yields the repository's own Left, so the
            // counter grows only on success (for example, 3 becomes 4).
            when (this) {
              is Either.Right -> {
                preferences.couponCount = preferences.couponCount + 1
                return Right(this.value)
              }
              is Either.Left -> Left(this.value)
            }
          }
        } ?: Left(Failure.GenericFailure())
    }
}
