/*
 * Hands a CSAT rating to the survey repository for saving; the call returns nothing, so no outcome
 * is reported.
 */
package com.norvevex.mcdonalds.survey_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.survey_data.SurveyRepository
import com.norvevex.mcdonalds.survey_domain.RatingOrderResult

class SaveCsatSurveyUseCase(private val repository: SurveyRepository) : BaseUseCase() {
    suspend operator fun invoke(rating: RatingOrderResult) {
        repository.saveCsatSurvey(rating)
    }
}
