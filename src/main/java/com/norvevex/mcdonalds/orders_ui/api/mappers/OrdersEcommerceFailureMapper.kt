/*
 * Turns an HTTP status code and message into a Failure. A 400 Bad Request becomes
 * OrdersEcommerceFailure.Forbidden carrying the message, and any other code becomes a
 * GenericFailure without it.
 */
package com.norvevex.mcdonalds.orders_ui.api.mappers

import com.norvevex.mcdonalds.errors_commons.mapper.FailureMapper
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.orders_domain.failure.OrdersEcommerceFailure
import java.net.HttpURLConnection

/**
 * Code and message are fixed at construction, so every call to get yields the same kind of
 * failure.
 */
class OrdersEcommerceFailureMapper(
    private val code: Int,
    private val message: String
) : FailureMapper {

    override fun get(): Failure = when (code) {
        HttpURLConnection.HTTP_BAD_REQUEST -> OrdersEcommerceFailure.Forbidden(message)
        else -> Failure.GenericFailure()
    }
}
