/*
 * Holds two loyalty validation error code strings as compile-time constants.
 */
package com.torravio.domain.failure

object LoyaltyCodeError {
  const val IM_VALIDATION_DOCUMENT_DUPLICATE = "im_validation_error_document_duplicate"
  const val IM_VALIDATION_FIELD_EMPTY = "im_validation_error_field_empty"
}
