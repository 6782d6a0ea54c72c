/*
 * Wrapper that forwards every DynamicDataStoreDataSource call, through Kotlin delegation, to a
 * LoyaltySignUpFormDataSource built from context.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

class LoyaltySignUpFormDataStore(context: Context) :
    DynamicDataStoreDataSource<LoyaltySignUpFormDs, LoyaltySignUpFormDsKey> by LoyaltySignUpFormDataSource(
        context
    )
