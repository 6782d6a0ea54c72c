/*
 * Fetches survey rating categories and submits survey feedback through CloudFrontApiService,
 * returning arrow Either values of Failure or result. Both methods first check connectivity and
 * return NoInternetConnection without calling the service when offline. Online, the call result
 * passes through catchResponse and then either(). A left at either stage is logged and turned into
 * a Failure with toFailure, while a right body becomes the domain result.
 */
package com.torravio.mcdonalds.core.network.cloudfront

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.torravio.mcdonalds.core.domain.entities.surveys.CategorySurveyItem
import com.torravio.mcdonalds.core.domain.entities.surveys.SurveyFeekback
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.error.Failure.NoInternetConnection
import com.torravio.mcdonalds.core.network.catchResponse
import com.torravio.mcdonalds.core.network.either
import com.torravio.mcdonalds.core.network.entities.EmptyBody
import com.torravio.mcdonalds.core.network.entities.log
import com.torravio.mcdonalds.core.network.entities.toFailure
import com.torravio.mcdonalds.core.network.mappers.cloud.toRateCategoryList
import com.torravio.mcdonalds.core.network.service.CloudFrontApiService
import com.torravio.mcdonalds.core.repository.datasource.CloudNetworkDataSource
import com.torravio.mcdonalds.core.utils.ConnectionUtils

class CloudNetworkDataSourceImp(
        private val cloudFrontApiService: CloudFrontApiService,
        private val connectionUtils: ConnectionUtils) : CloudNetworkDataSource {

    override fun retrieveRateCategories(): Either<Failure, List<CategorySurveyItem>> {
        if (!connectionUtils.hasInternetConnection()) {
            return Left(NoInternetConnection)
        }

        // Errors from the catchResponse stage are logged on their own, while errors from the
        // either() stage below are logged together with the response.
        return cloudFrontApiService.retrieveRateCategories()
                .catchResponse()
                .fold({
                    it.log()
                    Left(it.toFailure())
                }, { response ->
                    response.either().fold({
                        it.log(response)
                        Left(it.toFailure())
                    }, {
                        // toRateCategoryList converts the whole response body into the category
                        // list in one step.
                        Right(it.toRateCategoryList())
                    })
                })
    }

    /**
     * Succeeds with Unit rather than any body content, so whatever the server puts in a successful
     * reply is discarded.
     */
    override fun sendRateFeedback(surveyFeekback: SurveyFeekback): Either<Failure, Unit> {
        if (!connectionUtils.hasInternetConnection()) {
            return Left(NoInternetConnection)
        }

        return cloudFrontApiService.sendRateFeedback(surveyFeekback)
                .catchResponse()
                .fold({
                    it.log()
                    Left(it.toFailure())
                }, { response ->
                    response.either().fold({
                        // An empty body is still a successful submission
                        if (it is EmptyBody) {
                            Right(Unit)
                        } else {
                            // Any other either() error follows the usual path: it is logged with
                            // the response, then returned as a Failure.
                            it.log(response)
                            Left(it.toFailure())
                        }
                    }, {
                        Right(Unit)
                    })
                })
    }
}
