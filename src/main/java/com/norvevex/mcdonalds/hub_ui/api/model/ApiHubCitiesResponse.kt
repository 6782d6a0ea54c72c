/*
 * Binds the shared base API response wrapper to the hub cities payload.
 */
package com.norvevex.mcdonalds.hub_ui.api.model

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

class ApiHubCitiesResponse : BaseApiResponse<ApiHubCities>()
