/*
 * Specializes BaseApiResponse so that its payload is an ApiResultRestaurants wrapper holding a
 * result list.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.restaurants

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseApiResponse

class ApiRestaurantResultResponse : BaseApiResponse<ApiResultRestaurants>()
