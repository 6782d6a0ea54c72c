package com.valrenix.payments.core.useCases

import android.content.Context

/**
 * Invoking this starts the config request and returns at once. Reporters are updated when the
 * response arrives.
 */
fun interface GetEventLogsConfigUseCase {
    operator fun invoke(context: Context)
}
