/*
 * A BaseApiResponse subclass typed to ApiCoupon, the nested block-based coupon shape.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.coupondetail

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiCouponResponse : BaseApiResponse<ApiCoupon>()
