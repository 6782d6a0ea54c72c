/*
 * Response wrapper whose payload, through BaseApiResponse, is the list of home entries.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.home

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseApiResponse

class ApiHomeDataResponse : BaseApiResponse<List<ApiHomeData>>()
