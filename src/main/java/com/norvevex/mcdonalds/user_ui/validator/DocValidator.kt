package com.norvevex.mcdonalds.user_ui.validator

import com.norvevex.mcdonalds.core_ui.validator.Validator
import com.norvevex.mcdonalds.user_domain.document.DocumentDataValidation
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator

/**
 * Provides the validator for identification document data.
 */
interface DocValidator {
    val identificationDocumentValidator: Validator<DocumentDataValidation, ErrorValidator>
}
