/*
 * Fetches one coupon through AopApiService and returns Either<Failure, Coupon>. catchResponse
 * turns a failed call into an ApiError, and the either extension then checks the Retrofit
 * response. Each error is logged and converted with toFailure.
 */
package com.torravio.mcdonaldsbr.oldApp.integration_old_new

import arrow.core.Either
import com.torravio.domain.campaign.Coupon
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.coupons.NewAopService
import com.torravio.mcdonalds.core.network.entities.ApiError
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.entities.toFailure
import com.torravio.mcdonaldsbr.model.api.BaseApiResponse
import com.torravio.mcdonaldsbr.model.api.aop.ApiCoupon
import com.torravio.mcdonaldsbr.model.datamappers.toCoupon
import com.torravio.mcdonaldsbr.services.aop.AopApiService
import retrofit2.Response

class NewAopServiceImp(private val aopService: AopApiService) : NewAopService {

    override fun getCouponsNew(url: String, headers: Map<String, String>, queryString: Map<String, Any?>, detail: Boolean): Either<Failure, Coupon> =
        aopService.getCoupon(url, headers, queryString, detail).catchResponse().fold(
            { error: ApiError ->
                log(error)
                // Here the call itself failed, so there is no response to log.
                Either.Left(toFailure(error))
            },
            { response: Response<BaseApiResponse<ApiCoupon>> ->
                response.either().fold(
                    { error: ApiError ->
                        log(error, response)
                        // Reached for a non-2xx response, an empty body, status false or missing
                        // data. The error body is read in the AOP format first and then the IM
                        // format, with the HTTP code as the fallback.
                        Either.Left(toFailure(error))
                    },
                    { coupon: ApiCoupon ->
                        Either.Right(coupon.toCoupon())
                    })
            })
}
