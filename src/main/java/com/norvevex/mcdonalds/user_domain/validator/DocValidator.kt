/*
 * Exposes one validator that checks identification document data and yields an optional
 * ErrorValidator.
 */
package com.norvevex.mcdonalds.user_domain.validator

import com.norvevex.mcdonalds.core_domain.validator.Validator
import com.norvevex.mcdonalds.user_domain.document.DocumentDataValidation

interface DocValidator {
    val identificationDocumentValidator: Validator<DocumentDataValidation, ErrorValidator?>
}
