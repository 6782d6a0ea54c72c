package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

/**
 * Data Source for keeping ([EnrollmentDynamicFormDs]) entity
 * Delegates to [AbstractDynamicDataStoreDataSource] to build Data Store access and
 * implements logic to persist and acquire specified type
 */
internal class EnrollmentDynamicFormDataSource(
    context: Context
) : AbstractDynamicDataStoreDataSource<EnrollmentDynamicFormDs, EnrollmentDynamicFormDsKey>(context) {
    /**
     * Hands the base class the value class, because the generic type is erased at runtime.
     */
    override val typeClass: Class<EnrollmentDynamicFormDs>
        get() = EnrollmentDynamicFormDs::class.java

    /**
     * The key class is given separately so keys can be handled as their own type.
     */
    override val keyClass: Class<EnrollmentDynamicFormDsKey>
        get() = EnrollmentDynamicFormDsKey::class.java
}
