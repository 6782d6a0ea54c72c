/*
 * Looks up one generated coupon by its code and country, passing along the customer access token
 * read from the config repository.
 */
package com.torravio.mcdonalds.domain.usecase.coupons

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.CouponRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure

import javax.inject.Inject

class ObtainCouponSavedUseCase @Inject constructor(
  private val couponRepository: CouponRepository,
  private val configRepository: ConfigRepository
) :
    UseCase<Failure, CouponGenerated>() {

  /**
   * Set both fields before call; their defaults are empty strings.
   */
  var couponCountry: String = ""
  var couponCode: String = ""

  override fun call(): Either<Failure, CouponGenerated> {
    // A failed token lookup or a missing token becomes an empty string instead of stopping the
    // lookup.
    val kioskToken = when (val tokens = configRepository.retrieveTokens()) {
      is Either.Right -> tokens.value.customerAccessTokenMcDonalds ?: ""
      is Either.Left -> {
        ""
      }
    }
    return couponRepository.retrieveCouponByCode(couponCode, couponCountry, kioskToken)
  }
}
