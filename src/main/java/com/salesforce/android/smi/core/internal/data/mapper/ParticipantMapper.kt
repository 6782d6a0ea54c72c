/*
 * Converts participants between the database form and the domain form. The database form carries
 * no client menu. When participants are read with their related records, each one's menu is
 * rebuilt from the conversation's client-menu entries, matched by participant subject. Overloads
 * that share a Kotlin name get separate JVM names through @JvmName.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipantWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToClientMenuOptionItemsList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant

/**
 * Module that handles mapping between Participant database models and external models.
 */

@JvmName("mapToDatabaseParticipant")
internal fun mapToDatabaseParticipant(input: Participant): DatabaseParticipant =
    DatabaseParticipant(
        subject = input.subject,
        isLocal = input.isLocal,
        app = input.app,
        role = input.role,
        context = input.context,
        displayName = input.displayName
    )

/**
 * Convert database layer representation of participant to domain layer representation.
 */
@JvmName("mapToParticipant")
internal fun mapToParticipant(input: DatabaseParticipant): CoreParticipant =
    CoreParticipant(
        subject = input.subject,
        isLocal = input.isLocal,
        app = input.app,
        role = input.role,
        context = input.context,
        displayName = input.displayName
    )

/**
 * Goes through mapToDatabaseParticipant, so any client menu on the input participants is not
 * carried into the database models.
 */
internal fun mapToDatabaseParticipantList(input: List<CoreParticipant>): List<DatabaseParticipant> =
    mapList(input) { mapToDatabaseParticipant(it) }

/**
 * This overload has no client-menu data, so every participant it returns has no clientMenu.
 */
@JvmName("mapDatabaseParticipantToParticipantList")
internal fun mapToParticipantList(input: List<DatabaseParticipant>): List<CoreParticipant> =
    mapList(input) { mapToParticipant(it) }

/**
 * Convert database layer representation of participant to domain layer representation.
 */
@JvmName("mapToParticipant")
internal fun mapToParticipant(
    input: DatabaseParticipantWithRelated,
    clientMenu: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>?
): CoreParticipant =
    CoreParticipant(
        subject = input.participant.subject,
        isLocal = input.participant.isLocal,
        app = input.participant.app,
        role = input.participant.role,
        context = input.participant.context,
        displayName = input.participant.displayName,
        clientMenu = clientMenu?.let { ParticipantClientMenu(it) }
    )

/**
 * Convert database layer representation of a collection of participants to domain layer representation.
 */
@JvmName("mapDatabaseParticipantRelatedToParticipantList")
internal fun mapToParticipantList(
    input: List<DatabaseParticipantWithRelated>,
    clientMenuEntries: List<DatabaseConversationEntryWithRelated>
): List<CoreParticipant> {
    // Non-empty client menu options keyed by participant subject
    val clientMenuMap = mutableMapOf<String, List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>>()
    // Entries are processed in list order, so when several entries hold a menu for the same
    // subject, the last non-empty one is kept. For example, entries e1 then e2 both with items for
    // subject S leave S mapped to e2's items.
    clientMenuEntries.forEach { related ->
        val entryId = related.conversationEntry.identifier
        // An entry whose entries list is null adds nothing to the map.
        related.entries?.forEach { participantEntry ->
            val menuOptionItems = participantEntry.clientMenu?.optionItems ?: listOf()
            // A missing menu becomes an empty list. ifEmpty then turns an empty result into null,
            // so an empty menu never overwrites a non-empty one stored earlier for the same
            // subject.
            val mappedMenuOptionItems = mapDatabaseToClientMenuOptionItemsList(entryId, menuOptionItems)
                .ifEmpty { null }
            mappedMenuOptionItems?.let {
                clientMenuMap[participantEntry.participant.subject] = it
            }
        }
    }
    // A participant whose subject has no menu in the map gets null, and mapToParticipant then
    // leaves its clientMenu null.
    return mapList(input) { mapToParticipant(it, clientMenuMap[it.participant.subject]) }
}
