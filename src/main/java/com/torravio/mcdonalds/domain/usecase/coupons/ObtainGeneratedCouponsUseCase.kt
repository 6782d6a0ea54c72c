/*
 * Fetches the list of generated coupons for an optional country, using a forceUpdate flag and the
 * customer access token taken from the config repository.
 */
package com.torravio.mcdonalds.domain.usecase.coupons

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.CouponRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure

import javax.inject.Inject

class ObtainGeneratedCouponsUseCase @Inject constructor(
  private val couponRepository: CouponRepository,
  private val configRepository: ConfigRepository
) :
    UseCase<Failure, List<CouponGenerated>>() {

  var forceUpdate: Boolean = false
  /**
   * This may stay null; it is passed to the repository as it is.
   */
  var selectedCountry: String? = null

  override fun call(): Either<Failure, List<CouponGenerated>> {
    // Falls back to an empty token when the tokens can't be read or the token is null.
    val kioskToken = when (val tokens = configRepository.retrieveTokens()) {
      is Either.Right -> tokens.value.customerAccessTokenMcDonalds ?: ""
      is Either.Left -> {
        ""
      }
    }
    return couponRepository.retrieveGeneratedCoupons(selectedCountry, forceUpdate, kioskToken)
  }
}
