package com.salesforce.android.smi.network.data.domain.participant

/** Someone taking part in a conversation: the user of this device ([isLocal]), an agent, a bot or the system. */
interface Participant {
    val subject: String
    val isLocal: Boolean
    val role: String?
    val displayName: String
}
