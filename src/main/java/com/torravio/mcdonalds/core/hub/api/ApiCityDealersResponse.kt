/*
 * Response wrapper typing BaseApiResponse's payload as ApiCityDealers for the partners call.
 */
package com.torravio.mcdonalds.core.hub.api

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiCityDealersResponse : BaseApiResponse<ApiCityDealers>()
