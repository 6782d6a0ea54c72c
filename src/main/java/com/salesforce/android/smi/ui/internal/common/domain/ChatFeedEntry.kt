package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID

/**
 * A partially filled out interface for objects that can be rendered in the [ChatFeed].
 */
sealed interface ChatFeedEntry {

    /**
     * The object type that maps to the state, used for recycling views and dispatching
     * rendering logic.
     */
    val contentType: String

    /**
     * The unique identifier that identifies this object.
     */
    val keyId: String

    /**
     * The timestamp that orders this item inside the feed.
     */
    val timestamp: Long

    /**
     * A wrapper class that allows us to retain additional state on a conversation entry that
     * was populated over the network.
     */
    sealed class RealEntry constructor(
        entry: ConversationEntry,
        override val contentType: String = entry.entryType.name,
        override val keyId: String = entry.identifier,
    ) : ConversationEntry by entry, ChatFeedEntry {

        /**
         * Indicates if this entry is the final unit in a stack of similar items.
         *
         * This is not known internally on creation, so descendants need to
         * handle setting or computing this value as appropriate.
         */
        open val isLastInGroup: Boolean = false

        /**
         * An ignored entry.
         */
        class IgnoredEntry constructor(conversationEntry: ConversationEntry) : RealEntry(conversationEntry)

        /**
         * An entry displayed for all system composed messages.
         */
        class AutomatedEntry constructor(conversationEntry: ConversationEntry) : RealEntry(conversationEntry)

        /**
         * An entry that should render a messages string body.
         */
        class ComposedEntry constructor(conversationEntry: ConversationEntry) : RealEntry(conversationEntry) {
            /**
             * See [ConversationEntry.sender].
             */
            val isOutboundEntry = conversationEntry.sender.isLocal

            /**
             * Should the unread state be indicated for this entry.
             */
            val isUnread = !isOutboundEntry && status != ConversationEntryStatus.Read && entryType == ConversationEntryType.Message

            /**
             * So we need this to be variable and changable, but since [RealEntry] isn't intended
             * to be published externally, we feel like a var field is acceptable.
             */
            override var isLastInGroup: Boolean = true
        }

        /**
         * An entry holding the participants that are currently typing.
         */
        class TypingIndicator(
            conversationEntry: ConversationEntry,
            val participants: List<Participant>
        ) : RealEntry(conversationEntry) {
            /**
             * LinkedHashMap keeps insertion order, so participants appear in the order they were
             * added to the map; the keys are dropped and only the values are kept.
             */
            constructor(conversationEntry: ConversationEntry, participants: LinkedHashMap<String, Participant>) : this(conversationEntry, participants.toList().map { it.second })

            /**
             * An empty participant list marks the indicator as inactive, so the same entry can
             * stand for "nobody is typing" without being removed.
             */
            val isActive = participants.isNotEmpty()
        }
    }

    /**
     * This is used for values needed to render in the [ChatFeed] but do not have a clear mapping
     * to OOTB entries or entities.
     */
    class SyntheticEntry(val syntheticEntryType: SyntheticEntryType, override val timestamp: Long) : ChatFeedEntry {

        /**
         * See [ChatFeedEntry.contentType].
         */
        override val contentType = syntheticEntryType.name

        /**
         * See [ChatFeedEntry.keyId].
         */
        override val keyId = "$contentType-${UUID.randomUUID()}"

        /**
         * Each synthetic entry gets a random UUID in its keyId, so two entries of the same type
         * and timestamp never share a key, and a rebuilt entry never matches an earlier one.
         */
        enum class SyntheticEntryType {
            /**
             * The constant names double as contentType strings, so renaming one changes the view
             * type used for recycling and dispatch.
             */
            PreChat,
            DateBreak
        }
    }
}
