/*
 * Sets the base API response's payload type to a list of rate categories.
 */
package com.torravio.mcdonalds.core.network.entities.response.configuration

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiRateCategoriesResponse: BaseApiResponse<List<ApiRateCategory>>()
