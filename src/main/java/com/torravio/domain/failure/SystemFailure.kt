/*
 * Feature failures for system states: a forced update carries its message and store link, while
 * server maintenance carries no message.
 */
package com.torravio.domain.failure

import com.norvevex.mcdonalds.core_domain.failure.Failure

sealed class SystemFailure(override val message: String?) : Failure.FeatureFailure(message = message) {

    data class MustUpdate(val updateMessage:String,val storeUrl:String): SystemFailure(message = updateMessage)

    object  ServerMaintenance: SystemFailure(message = null)
}
