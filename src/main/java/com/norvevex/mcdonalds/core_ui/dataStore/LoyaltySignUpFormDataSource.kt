/*
 * Binds the keyed data store base to LoyaltySignUpFormDs values under LoyaltySignUpFormDsKey keys
 * by supplying both Class tokens.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import android.content.Context

class LoyaltySignUpFormDataSource(context: Context) :
    AbstractDynamicDataStoreDataSource<LoyaltySignUpFormDs, LoyaltySignUpFormDsKey>(context) {

    override val typeClass: Class<LoyaltySignUpFormDs> = LoyaltySignUpFormDs::class.java
    override val keyClass: Class<LoyaltySignUpFormDsKey> = LoyaltySignUpFormDsKey::class.java
}
