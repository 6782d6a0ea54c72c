/*
 * Fixes BaseApiResponse's type argument to ApiDeletedCoupon for the coupon deletion response.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

class ApiDeleteCouponResponse     : BaseApiResponse<ApiDeletedCoupon>() {

}
