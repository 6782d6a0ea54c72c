package com.norvevex.mcdonalds.survey_ui.services.extensions

import arrow.core.Either
import com.google.gson.Gson
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.CrashlyticsCloudFrontError
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError
import com.norvevex.mcdonalds.core_domain.api.response.BaseApiResponse
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_ui.extensions.executeAndGetBaseApiResponse
import com.norvevex.mcdonalds.survey_ui.services.errors.BaseSurveyMiddlewareError
import com.norvevex.mcdonalds.survey_ui.services.errors.SurveyMiddlewareError
import com.norvevex.mcdonalds.survey_ui.services.mappers.SurveyMiddlewareFailureMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/**
 * Network result codes are logged as OtherCrashlyticsError, and error responses go through
 * manageError below.
 */
suspend fun <T, R : BaseApiResponse<T>, Z> Call<R>.executeAndGetApiResponse(
    analyticsManager: AnalyticsManager,
    toDomain: T.() -> Z,
): Either<Failure, Z> = withContext(Dispatchers.IO) {
    executeAndGetBaseApiResponse(
        crashlyticsNetworkLog = { resultCode ->
            OtherCrashlyticsError(
                codeInt = resultCode
            ).log(analyticsManager)
        },
        manageError = { response -> response.manageError(analyticsManager) },
        toDomain = toDomain
    )
}

internal fun <T> Response<T>.manageError(analyticsManager: AnalyticsManager): Failure {
    // Both the log and the mapping run only when the error body parses; otherwise nothing is
    // logged.
    getError()?.apply {
        CrashlyticsCloudFrontError(
            codeInt = codeInt, errorMessage = message
        ).log(analyticsManager, this@manageError)
        // A non-null mapped Failure is returned at once; a null one falls through to the generic
        // failure.
        SurveyMiddlewareFailureMapper(
            code = codeInt, message = message
        ).get()?.run { return this }
    }

    return Failure.GenericFailure(message = "Unknown error")
}

private fun <R> Response<R>.getError(): ApiError? =
    surveyMiddlewareError(errorBody = this.errorBody()?.string())

/**
 * A null body or any parse exception yields null, so unparseable bodies end as the generic
 * failure.
 */
private fun surveyMiddlewareError(errorBody: String?): SurveyMiddlewareError? {
    errorBody ?: return null

    return try {
        Gson().fromJson(errorBody, BaseSurveyMiddlewareError::class.java).error
    } catch (exception: Exception) {
        null
    }
}
