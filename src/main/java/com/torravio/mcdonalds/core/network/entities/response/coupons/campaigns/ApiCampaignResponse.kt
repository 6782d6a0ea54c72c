/*
 * Specializes the shared base API response to ApiCampaign and adds no members.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiCampaignResponse : BaseApiResponse<ApiCampaign>()
