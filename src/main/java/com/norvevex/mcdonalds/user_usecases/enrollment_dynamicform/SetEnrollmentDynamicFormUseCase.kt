/*
 * Saves the given enrollment dynamic-form data through the repository, which the retrieve and
 * clean use cases later read and clear by mcId.
 */
package com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.repository.EnrollmentDynamicFormRepository
import com.norvevex.mcdonalds.user_domain.enrollment_dynamicform.EnrollmentDynamicFormData

class SetEnrollmentDynamicFormUseCase(
    private val dynamicFormRepository: EnrollmentDynamicFormRepository,
) : BaseUseCase() {

    suspend operator fun invoke(form: EnrollmentDynamicFormData) {
        dynamicFormRepository.setFields(form)
    }
}
