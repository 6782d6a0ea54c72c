/*
 * Fetches a saved coupon by code and id. It first reads the customer access token from stored
 * configuration, then needs a successful user fetch before it makes the coupon request.
 */
package com.torravio.mcdonalds.core.domain.usecase.coupons

import arrow.core.Either
import kotlinx.coroutines.runBlocking
import arrow.core.flatMap

import com.torravio.domain.campaign.CouponGenerated
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.ConfigRepository
import com.torravio.mcdonalds.core.repository.CouponRepository
import com.torravio.mcdonalds.core.repository.UserRepository

import javax.inject.Inject

class ObtainCouponSavedUseCase @Inject constructor(
    private val couponRepository: CouponRepository,
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository
) : UseCase<Failure, CouponGenerated>() {

    /**
     * Set both before call(); they are passed unchanged to retrieveCouponByCodeV3.
     */
    var couponCode: String = ""
    var couponId: String = ""

    override fun call(): Either<Failure, CouponGenerated> {

        // A failed token read or a null token does not stop the call; an empty string is sent
        // instead.
        val token = when (val tokens = configRepository.retrieveTokens()) {
            is Either.Right -> tokens.value.customerAccessTokenMcDonalds ?: ""
            is Either.Left -> ""
        }

        // runBlocking blocks the calling thread until the suspending user fetch returns. A Left
        // from it is returned without requesting the coupon, and the user value itself is ignored.
        return runBlocking { userRepository.retrieveUser() }.flatMap {
            couponRepository.retrieveCouponByCodeV3(couponCode, token, couponId)
        }
    }
}
