package com.torravio.mcdonalds.core.network.entities.response.coupons.generated

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

/** Answer of the generated-coupons request: the user's coupons. */
class ApiListGeneratedCouponResponse : BaseApiResponse<List<ApiGeneratedCoupon>>()
