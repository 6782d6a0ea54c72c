/*
 * Host contract for executing scheme-string actions and passing dynamic-link results from an
 * Intent to a nullable-String callback.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

import android.content.Intent

interface ActionExecutorOwner {
    fun setAdditionalInfo(additionalInfo: String)
    fun executeAction(scheme: String): Boolean
    fun checkDynamicLinks(newIntent: Intent?, callback: (String?) -> Unit)
}
