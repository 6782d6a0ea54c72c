/*
 * Puts ApiCityDealers inside the shared response envelope that getCityPartners returns.
 */
package com.torravio.macentrega.data.hub.api

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiCityDealersResponse : BaseApiResponse<ApiCityDealers>()
