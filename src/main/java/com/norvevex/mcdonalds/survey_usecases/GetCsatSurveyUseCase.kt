/*
 * Looks up the stored CSAT survey for an order id through the survey repository.
 */
package com.norvevex.mcdonalds.survey_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.survey_data.SurveyRepository
import com.norvevex.mcdonalds.survey_domain.RatingOrderResult

class GetCsatSurveyUseCase(private val repository: SurveyRepository) : BaseUseCase() {

    /**
     * A null result means the repository returned no survey for this order.
     */
    suspend operator fun invoke(orderId: String): RatingOrderResult? {
        return repository.getCsatSurvey(orderId)
    }
}
