/*
 * Fetches rating categories and posts survey feedback through ApiCloudFront, returning each
 * outcome as an Either. Both methods first check connectivity with NetworkStatusChecker and return
 * NoInternetConnection when offline. Otherwise the call is run by executeAndGetBaseApiResponse,
 * which is given AnalyticsManager and the MIDDLEWARE request type.
 */
package com.torravio.mcdonaldsbr.services.survey

import arrow.core.Either
import com.torravio.data.survey.SurveyDataSource
import com.torravio.domain.survey.CategorySurveyItem
import com.torravio.domain.survey.SurveyFeedback
import com.torravio.mcdonaldsbr.extensions.executeAndGetBaseApiResponse
import com.torravio.mcdonaldsbr.extensions.ServiceRequestType
import com.torravio.mcdonaldsbr.model.datamappers.toRateCategoryList
import com.torravio.mcdonaldsbr.services.cloudfront.ApiCloudFront
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.network.isOnline
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_domain.failure.NetworkFailure

class SurveyDataSourceImp(
    private val apiCloudFront: ApiCloudFront,
    private val networkStatusChecker: NetworkStatusChecker,
    private val analyticsManager: AnalyticsManager
) : SurveyDataSource {

    override suspend fun retrieveRateCategories(): Either<Failure, List<CategorySurveyItem>> {
        // The offline check runs before the call is built, so no request is created or sent
        // without a connection.
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)
        val call = apiCloudFront.retrieveRateCategories()
        // The lambda maps the response body into the domain list through toRateCategoryList.
        return call.executeAndGetBaseApiResponse(analyticsManager,
            requestType = ServiceRequestType.MIDDLEWARE) { rateCategories -> rateCategories.toRateCategoryList() }
    }

    override suspend fun sendRateFeedback(surveyFeedback: SurveyFeedback): Either<Failure, Unit> {
        if (!networkStatusChecker.isOnline())
            return Either.Left(NetworkFailure.NoInternetConnection)
        val call = apiCloudFront.sendRateFeedback(surveyFeedback)
        // The empty mapping lambda discards the response body, so success yields Unit.
        return call.executeAndGetBaseApiResponse(analyticsManager,
            requestType = ServiceRequestType.MIDDLEWARE){}
    }
}
