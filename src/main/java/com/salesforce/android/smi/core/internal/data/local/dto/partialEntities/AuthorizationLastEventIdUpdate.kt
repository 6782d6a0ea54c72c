/*
 * Holds an authentication flag together with a last event ID.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.partialEntities

internal data class AuthorizationLastEventIdUpdate(
    val isAuthenticated: Boolean,
    val lastEventId: String,
)
