/*
 * Fetches the list of rate categories from the cloud repository, returning it as an Either and
 * turning any thrown exception into a generic failure on the left side.
 */
package com.norvevex.mcdonalds.surveys.domain.usecases

import arrow.core.Either
import arrow.core.left
import com.torravio.mcdonalds.core.domain.BaseUseCase
import com.torravio.mcdonalds.core.domain.entities.surveys.CategorySurveyItem
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.CloudRepository
import javax.inject.Inject

class CategoriesRateUseCase @Inject constructor(
    private val cloudRepository: CloudRepository
) : BaseUseCase<List<CategorySurveyItem>, CategoriesRateUseCase.Params>() {

  override suspend fun run(params : Params) : Either<Failure, List<CategorySurveyItem>> {
    // The repository's own Either is returned unchanged. Only exceptions it throws are mapped to
    // GenericFailure; a Left it returns passes straight through.
    return try {
      cloudRepository.retrieveRateCategories()
    } catch (exception: Exception) {
      onHandleError(Failure.GenericFailure())
    }
  }

  private fun onHandleError(failure: Failure): Either<Failure, List<CategorySurveyItem>> {
    return failure.left()
  }

  /**
   * Params holds no data. forCategory just builds an empty instance for callers.
   */
  class Params {
    companion object {
      @JvmStatic
      fun forCategory() : Params {
        return Params()
      }
    }
  }
}
