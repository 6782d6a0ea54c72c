/*
 * Converts role name strings to participant roles, using System for any string that matches no
 * role.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

internal enum class ParticipantRoleType {
    Agent,
    Chatbot,
    EndUser,
    System;

    companion object {
        fun String?.enumValueOf(): ParticipantRoleType {
            return try {
                // Matching is exact and case-sensitive, so "agent" also yields System.
                ParticipantRoleType.valueOf(this ?: "")
            } catch (e: Exception) {
                null
            } ?: System
        }
    }
}
