/*
 * Error code strings that LoyaltyFailureMapper matches against the code of an API error.
 */
package loyalty.com.mcdo.mcdonalds.errors_loyalty.mapper

object LoyaltyCodeError {
    const val IM_VALIDATION_FIELD_EMPTY = "im_validation_error_field_empty"
    const val IM_VALIDATION_DOCUMENT_DUPLICATE = "im_validation_error_document_duplicate"
    const val IM_VALIDATION = "im_validation_error"
}
