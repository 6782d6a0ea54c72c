/*
 * Callback that forwards a given mcId string to the data source's analytics manager through
 * setMcId.
 */
package com.torravio.mcdonaldsbr.services.im

/**
 * Extracted from [UserIMNetworkDataSourceImpl]
 *
 */
internal class LoginByEmailSetMcId(
    private val impl: UserIMNetworkDataSourceImpl
) : (String) -> Unit {

    override fun invoke(mcId: String) {
        impl.analyticsManager.setMcId(mcId)
    }
}
