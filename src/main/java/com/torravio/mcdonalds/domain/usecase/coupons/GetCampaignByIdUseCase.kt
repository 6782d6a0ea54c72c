/*
 * Loads one generated coupon by id. It first reads the stored tokens from the config repository to
 * get a customer access token, then passes that token and the caller-set flags to the coupon
 * repository.
 */
package com.torravio.mcdonalds.domain.usecase.coupons

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.repository.ConfigRepository
import com.torravio.mcdonalds.domain.repository.CouponRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure

import javax.inject.Inject

class GetCampaignByIdUseCase @Inject constructor(
  private val couponRepository: CouponRepository,
  private val configRepository: ConfigRepository
) :
    UseCase<Failure, CouponGenerated>() {

  var cacheableHost: Boolean = false
  var forceCloud: Boolean = false
  var couponId: String = ""
  var country: String = ""

  override fun call(): Either<Failure, CouponGenerated> {
    // A failed token lookup and a null token both fall back to an empty string, so the coupon
    // request still runs.
    val kioskToken = when (val tokens = configRepository.retrieveTokens()) {
      is Either.Right -> tokens.value.customerAccessTokenMcDonalds ?: ""
      is Either.Left -> {
        ""
      }
    }
    return couponRepository.retrieveCouponById(couponId, country, forceCloud, cacheableHost, kioskToken)
  }
}
