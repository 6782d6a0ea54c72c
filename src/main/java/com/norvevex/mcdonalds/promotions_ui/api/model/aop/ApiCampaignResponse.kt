/*
 * Sets the type argument of BaseApiResponse to ApiCampaign as a named class.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

class ApiCampaignResponse : BaseApiResponse<ApiCampaign>()
