/*
 * Specializes BaseApiResponse so that its payload is a plain list of ApiRestaurant.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.restaurants

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseApiResponse

class ApiRestaurantsResponse : BaseApiResponse<List<ApiRestaurant>>()
