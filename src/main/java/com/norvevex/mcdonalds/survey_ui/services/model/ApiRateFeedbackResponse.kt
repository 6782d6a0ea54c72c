package com.norvevex.mcdonalds.survey_ui.services.model

import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse

/**
 * @ignore
 */
class ApiRateFeedbackResponse : BaseApiResponse<List<ApiRateCategory>>()
