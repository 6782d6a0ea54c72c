/*
 * Forwards get, set and clear of enrollment form data to the injected data source and adds no
 * logic of its own. Reads and clears are keyed by mcId.
 */
package com.norvevex.mcdonalds.user_data.enrollment_dynamicform.repository

import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.datasource.EnrollmentDynamicFormDataSource
import com.norvevex.mcdonalds.user_domain.enrollment_dynamicform.EnrollmentDynamicFormData

class EnrollmentDynamicFormRepository(
    private val localDataSource: EnrollmentDynamicFormDataSource
) {

    /**
     * Returns the data source result unchanged.
     */
    suspend fun getFields(mcId: String): EnrollmentDynamicFormData =
        localDataSource.getEnrollmentDynamicForm(mcId)

    suspend fun setFields(form: EnrollmentDynamicFormData) =
        localDataSource.setEnrollmentDynamicForm(form)

    suspend fun clearFields(mcId: String) =
        localDataSource.clearUserEnrollmentDynamicForm(mcId)
}
