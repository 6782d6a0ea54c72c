/*
 * Fixes the type argument of BaseApiResponse to ApiCoupon through a subclass.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.coupondetail

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseApiResponse

class ApiCouponResponse: BaseApiResponse<ApiCoupon>()
