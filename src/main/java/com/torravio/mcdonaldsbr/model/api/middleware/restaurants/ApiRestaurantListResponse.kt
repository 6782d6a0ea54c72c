/*
 * Response type whose BaseApiResponse result is the ApiResultRestaurants holder, and @Keep
 * preserves it from shrinking.
 */
package com.torravio.mcdonaldsbr.model.api.middleware.restaurants

import androidx.annotation.Keep
import com.torravio.mcdonaldsbr.model.api.BaseApiResponse

@Keep
class ApiRestaurantListResponse : BaseApiResponse<ApiResultRestaurants>()
