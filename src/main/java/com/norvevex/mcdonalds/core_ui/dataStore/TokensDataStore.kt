/*
 * Stores TokensDS by delegating every DataStoreDataSource member to the dataStoreDataSource built
 * from context.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

class TokensDataStore(
    context: Context,
) : DataStoreDataSource<TokensDS> by dataStoreDataSource<TokensDS>(context)
