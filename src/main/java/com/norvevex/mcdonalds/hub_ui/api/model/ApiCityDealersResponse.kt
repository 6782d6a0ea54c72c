/*
 * Binds the shared base API response wrapper to a city's dealers payload.
 */
package com.norvevex.mcdonalds.hub_ui.api.model

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

class ApiCityDealersResponse : BaseApiResponse<ApiCityDealers>()
