package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType.Companion.enumValueOf

/** The participant's role; an unknown or missing role counts as the system. */
internal val Participant.roleType: ParticipantRoleType
    get() = role.enumValueOf()

/** The entry's sender, named by its role when the service gave no display name. */
internal val ConversationEntry.senderWithDisplayName: Participant
    get() = if (sender.displayName.isNotBlank()) sender
    else CoreParticipant(sender.subject, sender.isLocal, sender.role, sender.roleType.name)
