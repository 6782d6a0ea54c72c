package com.torravio.mcdonaldsbr.model.api.middleware.survey

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

/**
 * Response to feedback endpoint.
 */
class ApiRateFeedbackResponse : BaseApiResponse<Any>()
