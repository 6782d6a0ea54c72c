/*
 * Declares a coupon fetch taking URL, headers, query map and a detail flag, returning either
 * Failure or Coupon.
 */
package com.torravio.mcdonalds.core.network.coupons

import arrow.core.Either
import com.torravio.domain.campaign.Coupon
import com.torravio.mcdonalds.core.domain.error.Failure

interface NewAopService {
    fun getCouponsNew(
        url: String,
        headers: Map<String, String>,
        queryString: Map<String, Any>,
        detail: Boolean
    ): Either<Failure, Coupon>
}
