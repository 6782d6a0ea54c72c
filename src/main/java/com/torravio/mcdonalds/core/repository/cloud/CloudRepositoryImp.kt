/*
 * Implements CloudRepository by passing rating-category retrieval and feedback submission straight
 * to the injected CloudNetworkDataSource. It adds no caching, mapping or error handling, so each
 * Either reaches the caller exactly as the data source returns it.
 */
package com.torravio.mcdonalds.core.repository.cloud

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.surveys.CategorySurveyItem
import com.torravio.mcdonalds.core.domain.entities.surveys.SurveyFeekback
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.repository.CloudRepository
import com.torravio.mcdonalds.core.repository.datasource.CloudNetworkDataSource
import javax.inject.Inject

class CloudRepositoryImp @Inject constructor(
    private val cloudNetworkDataSource: CloudNetworkDataSource
) : CloudRepository {

    override fun retrieveRateCategories(): Either<Failure, List<CategorySurveyItem>> {
        return cloudNetworkDataSource.retrieveRateCategories()
    }

    override fun sendRateFeedback(surveyFeekback: SurveyFeekback): Either<Failure, Unit> {
        return cloudNetworkDataSource.sendRateFeedback(surveyFeekback)
    }
}
