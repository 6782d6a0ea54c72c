/*
 * Fixes BaseApiResponse's type argument to ApiResultRestaurants and adds no members of its own.
 */
package com.torravio.mcdonalds.core.network.entities.response.restaurants

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiRestaurantResultResponse : BaseApiResponse<ApiResultRestaurants>()
