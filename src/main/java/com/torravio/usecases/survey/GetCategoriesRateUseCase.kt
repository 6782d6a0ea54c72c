/*
 * Exposes the rate categories from the survey repository, passing its Either through unchanged so
 * callers get either its failure or the category list.
 */
package com.torravio.usecases.survey

import arrow.core.Either

import com.torravio.data.survey.SurveyRepository
import com.torravio.domain.survey.CategorySurveyItem
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class GetCategoriesRateUseCase(
    private val surveyRepository: SurveyRepository
) : BaseUseCase() {

    suspend operator fun invoke(): Either<Failure, List<CategorySurveyItem>> =
        surveyRepository.retrieveRateCategories()
}
