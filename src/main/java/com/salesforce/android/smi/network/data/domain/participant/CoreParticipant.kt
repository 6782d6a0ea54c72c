package com.salesforce.android.smi.network.data.domain.participant

/** A conversation participant as the core client keeps it. */
data class CoreParticipant(
    override val subject: String,
    override val isLocal: Boolean,
    override val role: String?,
    override val displayName: String
) : Participant
