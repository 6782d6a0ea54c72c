/*
 * Flattens a message payload into a single DatabaseMessage row by switching on the concrete
 * content format and recording its message type, its format type and, for some formats, its text.
 * The reply-to id and messageReason are copied unchanged into every row. Option, quick reply,
 * attachment and plain text formats keep their text, while the other formats store either null or
 * an empty string in its place.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.message

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Map a message payload to a [DatabaseMessage]
 * @param entryId: conversation entry id
 */
internal fun mapToDatabaseMessage(entryId: String, input: EntryPayload.MessagePayload): DatabaseMessage {
    // Read once before the switch because every branch stores it.
    val inReplyToMessageId = input.abstractMessage.inReplyToMessageId

    // The when is an expression with no else branch, so a new content format class needs its own
    // branch here; databaseText is null for carousel, choice selection responses and all form
    // formats, empty for rich link and web view, and the format's own text otherwise.
    return when (val contentFormat = input.abstractMessage.content) {
        is ChoicesFormat.DisplayableOptionsFormat -> {
            // Displayable options become a ChoicesMessage with the Buttons format type and keep
            // their text.
            DatabaseMessage(
                entryId = entryId,
                type = Message.ConversationEntryMessageType.ChoicesMessage,
                textMessageFormatType = ChoicesFormat.ChoicesFormatType.Buttons,
                databaseText = contentFormat.text,
                inReplayToMessageId = inReplyToMessageId,
                messageReason = input.messageReason
            )
        }

        is ChoicesFormat.QuickRepliesFormat -> {
            // Quick replies share the ChoicesMessage type and differ from buttons only by the
            // QuickReplies format type.
            DatabaseMessage(
                entryId = entryId,
                type = Message.ConversationEntryMessageType.ChoicesMessage,
                textMessageFormatType = ChoicesFormat.ChoicesFormatType.QuickReplies,
                databaseText = contentFormat.text,
                inReplayToMessageId = inReplyToMessageId,
                messageReason = input.messageReason
            )
        }

        is ChoicesFormat.CarouselFormat -> {
            // A carousel is also a ChoicesMessage, but its row stores no text, so databaseText is
            // null.
            DatabaseMessage(
                entryId = entryId,
                type = Message.ConversationEntryMessageType.ChoicesMessage,
                textMessageFormatType = ChoicesFormat.ChoicesFormatType.Carousel,
                databaseText = null,
                inReplayToMessageId = inReplyToMessageId,
                messageReason = input.messageReason
            )
        }

        is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
            // Only this branch produces the ChoicesResponseMessage type; a selections response
            // stores no text.
            DatabaseMessage(
                entryId = entryId,
                type = Message.ConversationEntryMessageType.ChoicesResponseMessage,
                textMessageFormatType = ChoicesResponseFormat.ChoicesResponseFormatType.Selections,
                databaseText = null,
                inReplayToMessageId = inReplyToMessageId,
                messageReason = input.messageReason
            )
        }

        is StaticContentFormat.AttachmentsFormat -> {
            // Attachments keep their accompanying text in the row, under the StaticContentMessage
            // type.
            DatabaseMessage(
                entryId = entryId,
                type = Message.ConversationEntryMessageType.StaticContentMessage,
                textMessageFormatType = StaticContentFormat.StaticContentFormatType.Attachments,
                databaseText = contentFormat.text,
                inReplayToMessageId = inReplyToMessageId,
                messageReason = input.messageReason
            )
        }

        is StaticContentFormat.RichLinkFormat -> {
            DatabaseMessage(
                entryId = entryId,
                type = Message.ConversationEntryMessageType.StaticContentMessage,
                textMessageFormatType = StaticContentFormat.StaticContentFormatType.RichLink,
                // Rich link content is stored separately; the message text is left empty
                databaseText = "",
                inReplayToMessageId = inReplyToMessageId,
                messageReason = input.messageReason
            )
        }

        is StaticContentFormat.TextFormat -> {
            // Plain text keeps its text as the row text, with the Text format type.
            DatabaseMessage(
                entryId = entryId,
                type = Message.ConversationEntryMessageType.StaticContentMessage,
                textMessageFormatType = StaticContentFormat.StaticContentFormatType.Text,
                databaseText = contentFormat.text,
                inReplayToMessageId = inReplyToMessageId,
                messageReason = input.messageReason
            )
        }

        is StaticContentFormat.WebViewFormat -> {
            DatabaseMessage(
                entryId = entryId,
                type = Message.ConversationEntryMessageType.StaticContentMessage,
                textMessageFormatType = StaticContentFormat.StaticContentFormatType.WebView,
                // Web view content is stored separately; the message text is left empty
                databaseText = "",
                inReplayToMessageId = inReplyToMessageId,
                messageReason = input.messageReason
            )
        }

        is FormFormat.InputsFormat -> {
            // Form inputs use the FormMessage type with the Inputs format type and store no text.
            DatabaseMessage(
                entryId = entryId,
                type = Message.ConversationEntryMessageType.FormMessage,
                textMessageFormatType = FormFormat.FormFormatType.Inputs,
                databaseText = null,
                inReplayToMessageId = inReplyToMessageId,
                messageReason = input.messageReason
            )
        }

        is FormResponseFormat.InputsFormResponseFormat -> {
            // Inputs and result form responses share the FormResponseMessage type and are told
            // apart only by their format type; both store null text.
            DatabaseMessage(
                entryId = entryId,
                type = Message.ConversationEntryMessageType.FormResponseMessage,
                textMessageFormatType = FormResponseFormat.FormResponseFormatType.Inputs,
                databaseText = null,
                inReplayToMessageId = inReplyToMessageId,
                messageReason = input.messageReason
            )
        }

        is FormResponseFormat.ResultFormResponseFormat -> {
            DatabaseMessage(
                entryId = entryId,
                type = Message.ConversationEntryMessageType.FormResponseMessage,
                textMessageFormatType = FormResponseFormat.FormResponseFormatType.Result,
                databaseText = null,
                inReplayToMessageId = inReplyToMessageId,
                messageReason = input.messageReason
            )
        }
    }
}
