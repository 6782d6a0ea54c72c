/*
 * Hands a coupon code and country to the coupon repository's retrieveUpdatedCoupons and returns
 * its list of generated coupons, or its failure, unchanged.
 */
package com.torravio.mcdonalds.domain.usecase.coupons

import arrow.core.Either

import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.coupons.generated.CouponGenerated
import com.torravio.mcdonalds.domain.repository.CouponRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure

import javax.inject.Inject

class DeleteCouponUseCase @Inject constructor(private val couponRepository: CouponRepository) :
    UseCase<Failure, List<CouponGenerated>>() {

  /**
   * Both fields must be set before call; if left unset they are passed on as empty strings.
   */
  var couponCountry: String = ""
  var couponCode: String = ""

  override fun call(): Either<Failure, List<CouponGenerated>> {
    return couponRepository.retrieveUpdatedCoupons(couponCode, couponCountry)
  }
}
