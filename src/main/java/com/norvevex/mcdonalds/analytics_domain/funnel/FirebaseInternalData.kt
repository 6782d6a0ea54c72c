/*
 * Firebase identifiers for a session, each of which may be null.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

data class FirebaseInternalData(
    val sessionId: String?,
    val mcId: String?,
    val appInstanceId: String?,
    val firebaseInstanceId: String?,
    val clientId: String?,
)
