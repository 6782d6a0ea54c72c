/*
 * Declares suspend read, write and clear operations for a user's enrollment dynamic form, with
 * reads and clears keyed by mcId.
 */
package com.norvevex.mcdonalds.user_data.enrollment_dynamicform.datasource

import com.norvevex.mcdonalds.user_domain.enrollment_dynamicform.EnrollmentDynamicFormData

interface EnrollmentDynamicFormDataSource {
    suspend fun getEnrollmentDynamicForm(mcId: String): EnrollmentDynamicFormData
    suspend fun setEnrollmentDynamicForm(form: EnrollmentDynamicFormData)
    suspend fun clearUserEnrollmentDynamicForm(mcId: String)
}
