/*
 * Fetches the rating categories from the survey repository and passes its Either straight through
 * to the caller.
 */
package com.norvevex.mcdonalds.survey_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.survey_data.SurveyRepository
import com.norvevex.mcdonalds.survey_domain.CategorySurveyItem

class GetCategoriesRateUseCase(private val surveyRepository: SurveyRepository): BaseUseCase() {
    /**
     * Both the list and its items are nullable, so callers must handle a missing list as well as
     * null entries.
     */
    suspend operator fun invoke(): Either<Failure, List<CategorySurveyItem?>?> {
        return surveyRepository.retrieveRateCategories()
    }
}
