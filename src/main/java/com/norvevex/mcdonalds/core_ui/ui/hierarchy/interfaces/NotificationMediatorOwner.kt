/*
 * One-method contract with no arguments or result, for topic subscription.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

interface NotificationMediatorOwner {
    fun subscribeFirebaseTopics()
}
