/*
 * Reads, writes and deletes one enrollment dynamic form per mcId in a key-value data store,
 * mapping between the stored EnrollmentDynamicFormDs and EnrollmentDynamicFormData. Keys come from
 * the mcId alone, so setting a form for the same mcId replaces the earlier one. A read that finds
 * no usable value still returns a form, with every field blank.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.enrollment_dynamicform

import arrow.core.getOrElse
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.dataStore.EnrollmentDynamicFormDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.EnrollmentDynamicFormDs
import com.norvevex.mcdonalds.core_ui.dataStore.EnrollmentDynamicFormDsKey
import com.norvevex.mcdonalds.user_data.enrollment_dynamicform.datasource.EnrollmentDynamicFormDataSource
import com.norvevex.mcdonalds.user_domain.enrollment_dynamicform.EnrollmentDynamicFormData
import kotlinx.coroutines.flow.first

class EnrollmentDynamicFormDataStoreImpl(
    private val dataStore: EnrollmentDynamicFormDataStore,
) : EnrollmentDynamicFormDataSource {

    override suspend fun getEnrollmentDynamicForm(mcId: String): EnrollmentDynamicFormData {
        val key = EnrollmentDynamicFormDsKey(mcId)
        // first() takes only the current emission, so this returns a snapshot instead of following
        // later updates.
        return dataStore.get(key).first().map {
            EnrollmentDynamicFormData(it.mcId, it.fields)
        }.getOrElse {
            EnrollmentDynamicFormData(
                mcId = mcId,
                fields = buildFieldsEmptyValue()
            )
        }
    }

    private fun buildFieldsEmptyValue(): Map<String, String> {
        val fields: HashMap<String, String> = HashMap()
        // Keys are the enum entry names, so with three DynamicFieldCode entries the fallback holds
        // three keys, each mapped to an empty string.
        DynamicFieldCode.entries.forEach { item -> fields[item.name] = emptyString() }
        return fields
    }

    override suspend fun setEnrollmentDynamicForm(form: EnrollmentDynamicFormData) {
        val key = EnrollmentDynamicFormDsKey(form.mcId)
        dataStore.set(key = key, value = EnrollmentDynamicFormDs(form.mcId, form.fields))
    }

    override suspend fun clearUserEnrollmentDynamicForm(mcId: String) {
        dataStore.delete(key = EnrollmentDynamicFormDsKey(mcId))
    }
}
