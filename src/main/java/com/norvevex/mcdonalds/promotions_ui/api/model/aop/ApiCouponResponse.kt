/*
 * Fixes BaseApiResponse's type argument to ApiCoupon, so Gson gets a concrete class for the coupon
 * payload.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

class ApiCouponResponse : BaseApiResponse<ApiCoupon>() {

}
