/*
 * Wraps a single generated coupon in the shared base API response type.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.generated

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseApiResponse

class ApiGeneratedCouponResponse : BaseApiResponse<ApiGeneratedCoupon>()
