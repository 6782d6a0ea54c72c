/*
 * Fixes BaseApiResponse's type argument to a list of ApiRestaurant, so a subclass records it for
 * reflection.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

class ApiRestaurantsResponse: BaseApiResponse<List<ApiRestaurant>>()
