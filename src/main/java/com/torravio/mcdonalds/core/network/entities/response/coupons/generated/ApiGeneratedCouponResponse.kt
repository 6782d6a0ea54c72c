package com.torravio.mcdonalds.core.network.entities.response.coupons.generated

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

/** Answer of the generate-coupon request: the coupon made for the user. */
class ApiGeneratedCouponResponse : BaseApiResponse<ApiGeneratedCoupon>()
