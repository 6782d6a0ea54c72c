/*
 * Use case that asks the survey repository to clear its stored CSAT survey, with no result
 * returned.
 */
package com.norvevex.mcdonalds.survey_usecases

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.survey_data.SurveyRepository

class ClearCsatSurveyUseCase(private val repository: SurveyRepository) : BaseUseCase() {

    suspend operator fun invoke() {
        return repository.clearCsatSurvey()
    }

}
