package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

/**
 * Data Store for keeping ([EnrollmentDynamicFormDs]) entity
 * Delegates to [EnrollmentDynamicFormDataSource] to persist and acquire data
 */
class EnrollmentDynamicFormDataStore(
    context: Context
) : DynamicDataStoreDataSource<EnrollmentDynamicFormDs, EnrollmentDynamicFormDsKey> by EnrollmentDynamicFormDataSource(context)
