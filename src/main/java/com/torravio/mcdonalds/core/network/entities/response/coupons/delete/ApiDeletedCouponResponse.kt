package com.torravio.mcdonalds.core.network.entities.response.coupons.delete

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

/** Answer of the coupon deletion request. */
class ApiDeletedCouponResponse : BaseApiResponse<ApiDeletedCoupon>()
