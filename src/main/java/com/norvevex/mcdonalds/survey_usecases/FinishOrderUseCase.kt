/*
 * Forwards a finished order's rating to the survey repository and returns the repository's Either
 * unchanged, with a Failure on the left and Unit on success.
 */
package com.norvevex.mcdonalds.survey_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.survey_data.SurveyRepository
import com.norvevex.mcdonalds.survey_domain.RatingOrderResult

class FinishOrderUseCase(private val repository: SurveyRepository) : BaseUseCase() {

    suspend operator fun invoke(rating: RatingOrderResult): Either<Failure, Unit> {
        return repository.finishOrder(rating)
    }
}
