/*
 * Converts conversations between the database form and the domain form. When stored, the
 * high-watermark entries keep only their entry ids and the last activity keeps only its timestamp,
 * which is 0 when there is none. When read back, those entries come from the related records
 * loaded with the conversation. Participants and their client menus are rebuilt through the
 * participant mappers.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseTermsAndConditions
import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant
import com.salesforce.android.smi.core.internal.util.TermsAndConditionsUtil
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/**
 * Module that handles mapping between Conversation database models and external models.
 */

@JvmName("mapToDatabaseConversation")
internal fun mapToDatabaseConversation(input: CoreConversation): DatabaseConversation =
    DatabaseConversation(
        identifier = input.identifier,
        developerName = input.developerName,
        createdAt = input.createdAt,
        inboundHighWatermarkEntryId = input.inboundHighWatermarkEntry?.entryId,
        outboundHighWatermarkEntryId = input.outboundHighWatermarkEntry?.entryId,
        lastActivityTimestamp = input.lastActivity?.timestamp ?: 0L,
        preChatSubmissionTimestamp = input.preChatSubmissionTimestamp,
        termsAndConditions = input.termsAndConditions?.let { DatabaseTermsAndConditions(it) }
    )

/**
 * Convert database layer representation of a conversation in a collection to domain layer
 * representation.
 */
@JvmName("mapToConversationList")
internal fun mapToConversationList(input: List<DatabaseConversationWithRelated>): List<Conversation> =
    mapList(input) { mapToConversation(it) }

/**
 * Builds the participant list twice from the same inputs: once in full, and once filtered down to
 * the active participants.
 */
@JvmName("mapToConversation")
internal fun mapToConversation(input: DatabaseConversationWithRelated): Conversation =
    CoreConversation(
        identifier = input.conversation.identifier,
        developerName = input.conversation.developerName,
        participants = mapToParticipantList(input.participants, input.clientMenuEntries),
        createdAt = input.conversation.createdAt,
        inboundHighWatermarkEntry = input.inboundHighWatermarkEntry?.let { mapToCoreConversationEntry(it) },
        outboundHighWatermarkEntry = input.outboundHighWatermarkEntry?.let { mapToCoreConversationEntry(it) },
        preChatFields = mapToPreChatFieldList(input.preChatFields),
        activeParticipants = mapToParticipantList(input.participants, input.clientMenuEntries).filter { participant ->
            if (!participant.isLocal) {
                // A remote participant counts as active only if its subject appears in the
                // active-participant view. For example, with remote subjects A and B and only A in
                // the view, B is left out of activeParticipants. The subject list is rebuilt for
                // each participant checked.
                participant.subject in input.activeParticipants.map(DatabaseActiveParticipant::subject)
            } else {
                // Local participants are always kept as active, whether or not the view lists
                // them.
                true
            }
        },
        lastActivity = input.lastActivity?.let { mapToCoreConversationEntry(it) },
        preChatSubmissionTimestamp = input.conversation.preChatSubmissionTimestamp,
        termsAndConditions = input.conversation.termsAndConditions?.let { mapToTermsAndConditions(it) }
    )

/**
 * Rebuilds the domain terms-and-conditions object from its stored flags and label, then restores
 * the checkbox state and the display text.
 */
@JvmName("mapToTermsAndConditions")
internal fun mapToTermsAndConditions(input: DatabaseTermsAndConditions): TermsAndConditions =
    TermsAndConditions(
        isTermsAndConditionsEnabled = input.isTermsAndConditionsEnabled,
        isTermsAndConditionsRequired = input.isTermsAndConditionsRequired,
        label = input.label
    ).apply {
        // The stored Boolean becomes the text "true" or "false" in userInput.
        userInput = input.isChecked.toString()
        // The spannable text is recreated from the label on every mapping; it is not read from the
        // database.
        spannableString = TermsAndConditionsUtil.createSpannableString(label)
    }
