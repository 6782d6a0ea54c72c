/*
 * A BaseApiResponse subclass typed to ApiNewCoupon rather than to ApiCoupon.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.coupondetail

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiCouponNewResponse : BaseApiResponse<ApiNewCoupon>()
