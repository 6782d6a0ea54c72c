package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.extensions.OtherCrashlyticsError
import com.norvevex.mcdonalds.analytics_ui.extensions.log
import com.norvevex.mcdonalds.errors_commons.mapper.NetworkFailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.response_commons.ServiceRequestType
import com.norvevex.mcdonalds.response_commons.errors.manageError
import com.norvevex.mcdonalds.response_commons.execute.catchEitherResponse
import com.norvevex.mcdonalds.user_domain.user.fiscal.UserFiscalData
import retrofit2.Call
import timber.log.Timber

internal fun executeFiscalData(
    call: Call<*>,
    manager: AnalyticsManager,
    type: ServiceRequestType,
    toDomain: (Any) -> List<UserFiscalData>
): Either<Failure, List<UserFiscalData>> =
    call.catchEitherResponse().run {
        when(this) {
            is Either.Right -> {
                this.value.run {
                    if (isSuccessful) {
                        body()?.let(toDomain)?.right() ?: Failure.EmptyResponse.left()
                    } else {
                        manageError(
                            this,
                            type,
                            manager
                        ).left()
                    }
                }
            }

            is Either.Left -> {
                this.value.run {
                    // The failure code is reported to analytics before mapping, so every caught
                    // call failure is recorded whatever Failure it maps to.
                    log(
                        OtherCrashlyticsError(codeInt),
                        manager
                    )

                    Timber.e(this)
                    NetworkFailureMapper(
                        this.codeInt,
                        this.message
                    ).get().left()
                }
            }
        }
    }
