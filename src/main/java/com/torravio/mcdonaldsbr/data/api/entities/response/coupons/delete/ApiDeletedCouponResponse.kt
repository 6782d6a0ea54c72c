/*
 * Fixes the type argument of BaseApiResponse to ApiDeletedCoupon through a subclass.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.delete

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseApiResponse

class ApiDeletedCouponResponse : BaseApiResponse<ApiDeletedCoupon>()
