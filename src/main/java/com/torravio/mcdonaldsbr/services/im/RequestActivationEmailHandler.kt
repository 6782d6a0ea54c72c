/*
 * Singleton callback that takes a Boolean result and does nothing with it.
 */
package com.torravio.mcdonaldsbr.services.im

/**
 * Extracted from [UserIMNetworkDataSourceImpl]
 *
 */
internal object RequestActivationEmailHandler : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {

    }
}
