/*
 * Error code strings that LoyaltyFailureMapper compares with the response code to choose a loyalty
 * failure.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.mappers.error

object LoyaltyCodeError {
    const val IM_VALIDATION = "im_validation_error"
    const val IM_VALIDATION_DOCUMENT_DUPLICATE = "im_validation_error_document_duplicate"
    const val IM_VALIDATION_FIELD_EMPTY = "im_validation_error_field_empty"
}
