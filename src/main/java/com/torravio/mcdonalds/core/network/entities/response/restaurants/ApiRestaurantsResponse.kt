/*
 * Response type whose payload type parameter is a list of ApiRestaurant.
 */
package com.torravio.mcdonalds.core.network.entities.response.restaurants

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiRestaurantsResponse : BaseApiResponse<List<ApiRestaurant>>()
