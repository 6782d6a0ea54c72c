/*
 * Deletes the cached enrollment dynamic-form fields stored for the given mcId by delegating to the
 * repository.
 */
package com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.repository.EnrollmentDynamicFormRepository

class CleanEnrollmentDynamicFormUseCase(
    private val dynamicFormRepository: EnrollmentDynamicFormRepository,
) : BaseUseCase() {

    suspend operator fun invoke(mcId: String) {
        dynamicFormRepository.clearFields(mcId)
    }
}
