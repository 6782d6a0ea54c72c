/*
 * Implements the survey data source over two survey APIs, turning each call's outcome into an
 * Either of Failure or a domain value. Category retrieval and feedback submission first check
 * connectivity and return a NoInternetConnection failure without making any request when offline.
 * Feedback is routed by its runtime type to one of the two APIs. Order rating builds its URL from
 * a caller-supplied base address and goes through the plain execute helper rather than the
 * base-response one.
 */
package com.norvevex.mcdonalds.survey_ui.datasource_impl

import arrow.core.Either
import arrow.core.right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.execute.execute
import com.norvevex.mcdonalds.response_commons.execute.executeAndGetBaseApiResponse
import com.norvevex.mcdonalds.survey_data.SurveyDataSource
import com.norvevex.mcdonalds.survey_domain.CategorySurveyItem
import com.norvevex.mcdonalds.survey_domain.NpsSurveyRating
import com.norvevex.mcdonalds.survey_domain.RatingOrderResult
import com.norvevex.mcdonalds.survey_domain.SurveyFeedback
import com.norvevex.mcdonalds.survey_domain.SurveyRating
import com.norvevex.mcdonalds.survey_ui.services.ApiSurveyCloudFront
import com.norvevex.mcdonalds.survey_ui.services.ApiSurveyMdw
import com.norvevex.mcdonalds.survey_ui.services.mappers.toData
import com.norvevex.mcdonalds.survey_ui.services.mappers.toRateCategoryList
import com.norvevex.mcdonalds.survey_ui.services.model.toApiNpsSurveyFeedback
import com.norvevex.mcdonalds.survey_ui.services.model.toApiSurveyFeedback

/**
 * All requests report through the same analytics manager passed to the execute helpers.
 */
class SurveyDataSourceImp(
    private val apiSurveyFront: ApiSurveyCloudFront,
    private val apiSurveyMdw: ApiSurveyMdw,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager
) : SurveyDataSource {

    override suspend fun retrieveRateCategories(): Either<Failure, List<CategorySurveyItem>> {
        // The connectivity check runs before the request is created, so an offline device never
        // reaches the API.
        if (!networkStatusChecker.isOnline()) return Either.Left(NetworkFailure.NoInternetConnection)
        // The body of the base response is converted to domain categories by toRateCategoryList
        // before being wrapped in the Right side.
        return apiSurveyFront.retrieveRateCategories().executeAndGetBaseApiResponse(
            analyticsManager = analyticsManager,
            serviceType = ServiceRequestType.Middleware,
            toDomain = { it.toRateCategoryList() }
        )
    }

    override suspend fun sendRateFeedback(surveyFeedback: SurveyFeedback): Either<Failure, List<Unit>> {
        if (!networkStatusChecker.isOnline()) return Either.Left(NetworkFailure.NoInternetConnection)
        // A SurveyRating goes to the CloudFront service and an NpsSurveyRating to the middleware
        // service; any other SurveyFeedback subtype throws IllegalArgumentException instead of
        // returning a Left.
        return when (surveyFeedback) {
            is SurveyRating -> {
                // The response body is discarded: success always yields an empty list, so callers
                // can only tell success from failure.
                apiSurveyFront.sendRateFeedback(surveyFeedback.toApiSurveyFeedback())
                    .executeAndGetBaseApiResponse(
                        analyticsManager = analyticsManager,
                        serviceType = ServiceRequestType.Middleware,
                        toDomain = { emptyList() }
                    )
            }
            is NpsSurveyRating -> {
                apiSurveyMdw.sendRateFeedback(surveyFeedback.toApiNpsSurveyFeedback())
                    .executeAndGetBaseApiResponse(
                        analyticsManager = analyticsManager,
                        serviceType = ServiceRequestType.Middleware,
                        toDomain = { emptyList() }
                    )
            }
            else -> throw IllegalArgumentException("Unknown argument")
        }
    }

    override suspend fun finishOrder(
        ecommerceApiUrl: String,
        rating: RatingOrderResult
    ): Either<Failure, Unit> {
        // The order id is placed in the path, so a base of "base" and an orderId of 42 give
        // "base/orders/42/v2/rate".
        val url = "${ecommerceApiUrl}/orders/${rating.orderId}/v2/rate"
        // Tagged as an Ecommerce request; on success the body is ignored and Unit is returned as
        // Right.
        return apiSurveyFront.finishOrder(url, rating.toData())
            .execute(
                analyticsManager = analyticsManager,
                serviceType = ServiceRequestType.Ecommerce,
                toDomain = { Unit.right() }
            )
    }
}
