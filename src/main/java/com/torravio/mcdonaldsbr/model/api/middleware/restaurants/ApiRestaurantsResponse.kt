/*
 * Fixes the base response's payload type to a restaurant list.
 */
package com.torravio.mcdonaldsbr.model.api.middleware.restaurants

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

class ApiRestaurantsResponse : BaseApiResponse<List<ApiRestaurant>>()
