package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

/**
 * Data Source for keeping ([EcommerceStateDs]) entity
 * Delegates to [AbstractDataStoreDataSource] to build Data Store access and
 * implements logic to persist and acquire specified type
 */
internal class EcommerceStateDataSource(
    context: Context
) : AbstractDataStoreDataSource<EcommerceStateDs>(context) {
    /**
     * Hands the base class the concrete class, because the generic type is erased at runtime.
     */
    override val typeClass: Class<EcommerceStateDs>
        get() = EcommerceStateDs::class.java
}
