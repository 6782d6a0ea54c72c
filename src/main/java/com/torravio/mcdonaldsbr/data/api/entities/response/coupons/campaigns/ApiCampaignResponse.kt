/*
 * Specializes the generic base response with ApiCampaign as its payload type.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.campaigns

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseApiResponse

class ApiCampaignResponse : BaseApiResponse<ApiCampaign>()
