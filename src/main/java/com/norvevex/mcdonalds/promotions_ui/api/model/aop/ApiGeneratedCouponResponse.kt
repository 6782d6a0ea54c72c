/*
 * Typed response wrapper whose payload is a single ApiGeneratedCoupon.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

class ApiGeneratedCouponResponse: BaseApiResponse<ApiGeneratedCoupon>()
