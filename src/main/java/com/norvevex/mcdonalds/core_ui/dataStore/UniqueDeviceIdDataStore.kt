/*
 * Stores UniqueDeviceIdDS by delegating every DataStoreDataSource member to the
 * dataStoreDataSource built from context.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

class UniqueDeviceIdDataStore(
    context: Context,
) : DataStoreDataSource<UniqueDeviceIdDS> by dataStoreDataSource<UniqueDeviceIdDS>(context)
