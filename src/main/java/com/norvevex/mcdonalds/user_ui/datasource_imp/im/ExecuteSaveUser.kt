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
import retrofit2.Call
import timber.log.Timber

internal fun executeSaveUser(
    call: Call<*>,
    manager: AnalyticsManager,
    type: ServiceRequestType,
    toDomain: (Any) -> Unit
): Either<Failure, Unit> =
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
                    log(
                        OtherCrashlyticsError(codeInt),
                        manager
                    )

                    // Timber logging follows the analytics log. Neither changes the returned
                    // Failure, which depends only on codeInt and message.
                    Timber.e(this)
                    NetworkFailureMapper(
                        this.codeInt,
                        this.message
                    ).get().left()
                }
            }
        }
    }
