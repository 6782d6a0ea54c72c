/*
 * Puts ApiHubCities inside the shared response envelope that getCities returns.
 */
package com.torravio.macentrega.data.hub.api

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiHubCitiesResponse : BaseApiResponse<ApiHubCities>()
