/*
 * Declares a response type whose BaseApiResponse payload is a list of ApiHomeData entries.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.home

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiHomeDataResponse : BaseApiResponse<List<ApiHomeData>>()
