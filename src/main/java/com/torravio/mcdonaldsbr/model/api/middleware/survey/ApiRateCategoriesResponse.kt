/*
 * Binds BaseApiResponse's type parameter to a list of ApiRateCategory entries.
 */
package com.torravio.mcdonaldsbr.model.api.middleware.survey

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

class ApiRateCategoriesResponse : BaseApiResponse<List<ApiRateCategory>>()
