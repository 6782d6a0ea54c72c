/*
 * Response wrapper typing BaseApiResponse's payload as ApiHubCities for the cities call.
 */
package com.torravio.mcdonalds.core.hub.api

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiHubCitiesResponse : BaseApiResponse<ApiHubCities>()
