/*
 * Typed response wrapper whose payload is a list of ApiGeneratedCoupon objects.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

class ApiGeneratedListCouponResponse: BaseApiResponse<List<ApiGeneratedCoupon>>()
