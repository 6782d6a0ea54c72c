/*
 * Gives the shared API response wrapper a payload that is a list of generated coupons.
 */
package com.torravio.mcdonaldsbr.model.api.aop

import com.torravio.mcdonaldsbr.model.api.BaseApiResponse

class ApiListGeneratedCouponResponse :
        BaseApiResponse<List<ApiGeneratedCoupon>>()
