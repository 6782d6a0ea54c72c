/*
 * Reads the cached enrollment dynamic-form fields for an mcId and wraps them in
 * EnrollmentDynamicFormData. When nothing is stored, it returns that mcId with an empty field map
 * rather than null.
 */
package com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.repository.EnrollmentDynamicFormRepository
import com.norvevex.mcdonalds.user_domain.enrollment_dynamicform.EnrollmentDynamicFormData

class RetrieveCacheEnrollmentDynamicFormValuesUseCase(
    private val dynamicFormRepository: EnrollmentDynamicFormRepository,
) : BaseUseCase() {

    suspend operator fun invoke(mcId: String): EnrollmentDynamicFormData {
        val form = dynamicFormRepository.getFields(mcId)
        return EnrollmentDynamicFormData(
            mcId = mcId,
            fields = form?.fields ?: emptyMap(),
        )
    }
}
