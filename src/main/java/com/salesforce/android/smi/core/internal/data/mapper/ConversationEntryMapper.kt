/*
 * Converts conversation entries between the network domain model and the local database DTOs in
 * both directions. Writing goes through mapToDatabaseConversationEntry, which flattens an entry
 * into its row fields and keeps an error only when the status is Error. Reading goes through
 * mapToCoreConversationEntry, which rebuilds the sender, payload, status and error from a row and
 * its related records. The payload is rebuilt by branching first on the stored entry type and, for
 * messages, on the stored format type, mapping any attached reply by recursion. Read status is not
 * stored; it is worked out at read time from optional high watermarks.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNetworkError
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.asModel
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.databaseFormErrorAsModel
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.databaseRecordResultAsModel
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapDatabaseToSelectionsOptionItemsList
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToAttachment
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToAttachmentType
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToCarouselFormat
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToRichLink
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.mapToWebView
import com.salesforce.android.smi.core.internal.util.ParserUtil
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.NetworkErrorCode
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime

/**
 * Every entry is converted with isDirty left at its default of true, so a batch mapped here is
 * always marked dirty.
 */
internal fun mapToDatabaseConversationEntryList(input: List<ConversationEntry>): List<DatabaseConversationEntry> {
    return input.mapList { mapToDatabaseConversationEntry(it) }
}

/**
 * The row keeps only payload.id as entryId; the payload body itself is not written to this row.
 * transcriptedTimestamp survives only when the input is a CoreConversationEntry and is null for
 * any other ConversationEntry. The error is dropped unless the status is Error. An Error status
 * with a null error still yields a DatabaseNetworkError whose message and code are both null.
 */
internal fun mapToDatabaseConversationEntry(input: ConversationEntry, isDirty: Boolean = true): DatabaseConversationEntry {
    return DatabaseConversationEntry(
        senderDisplayName = input.senderDisplayName,
        conversationId = input.conversationId,
        identifier = input.identifier,
        entryId = input.payload.id,
        entryType = input.entryType,
        transcriptedTimestamp = (input as? CoreConversationEntry)?.transcriptedTimestamp,
        timestamp = input.timestamp,
        status = input.status,
        error = if (input.status == ConversationEntryStatus.Error) DatabaseNetworkError(input.error?.message, input.error?.code) else null,
        isDirty = isDirty,
    )
}

/**
 * Accepts the ConversationEntry interface type but always returns a CoreConversationEntry; the
 * watermarks are passed through unchanged.
 */
internal fun mapToConversationEntry(
    input: DatabaseConversationEntryWithRelated,
    outboundHighWatermark: Long? = null,
    inboundHighWatermark: Long? = null,
): ConversationEntry {
    return mapToCoreConversationEntry(input, outboundHighWatermark, inboundHighWatermark)
}

/**
 * The watermarks only affect the status, and sender.isLocal decides which one applies. Reading
 * throws if the related payload record that the entry type needs is missing, so callers must load
 * the row together with its related data.
 */
internal fun mapToCoreConversationEntry(
    input: DatabaseConversationEntryWithRelated,
    outboundHighWatermark: Long? = null,
    inboundHighWatermark: Long? = null,
): CoreConversationEntry {
    return CoreConversationEntry(
        senderDisplayName = input.conversationEntry.senderDisplayName,
        conversationId = input.conversationEntry.conversationId,
        sender = input.sender.mapToParticipant(),
        entry = input.mapToAbstractEntry(),
        entryType = input.conversationEntry.entryType,
        identifier = input.conversationEntry.identifier,
        transcriptedTimestamp = input.conversationEntry.transcriptedTimestamp,
        timestamp = input.conversationEntry.timestamp,
        status = input.conversationEntry.generateConversationEntryStatus(outboundHighWatermark, inboundHighWatermark, input.sender.isLocal),
        error = input.conversationEntry.generateConversationError(),
    )
}

// Entries transcribed at or before the relevant high watermark count as read.
private fun DatabaseConversationEntry.generateConversationEntryStatus(
    outboundHighWatermark: Long?,
    inboundHighWatermark: Long?,
    isLocal: Boolean,
): ConversationEntryStatus {
    // Example: a local entry transcribed at 1000 with an outbound watermark of 1200 is Read; at
    // 1300 it keeps its stored status. If the timestamp or the matching watermark is null, the
    // stored status is returned, so the inbound watermark never affects local entries and the
    // outbound one never affects remote entries.
    return when {
        isLocal && transcriptedTimestamp != null && outboundHighWatermark != null && transcriptedTimestamp <= outboundHighWatermark -> ConversationEntryStatus.Read
        !isLocal && transcriptedTimestamp != null && inboundHighWatermark != null && transcriptedTimestamp <= inboundHighWatermark -> ConversationEntryStatus.Read
        else -> status
    }
}

/**
 * A null stored error gives null. A null error code falls to the else branch, as does any code
 * that fromValue does not resolve to one of the four handled values, so both yield GeneralError
 * with the stored message and code.
 */
private fun DatabaseConversationEntry.generateConversationError(): NetworkError? {
    return error?.let {
        when (it.errorCode?.let { code -> NetworkErrorCode.fromValue(code) }) {
            // Only this case derives an extra value: the file size limit is parsed out of the
            // error message text by ParserUtil.
            NetworkErrorCode.FileSizeLimitError -> NetworkError.FileSizeLimitError(it.errorMessage, it.errorCode, ParserUtil.parseFileSizeLimit(it.errorMessage))
            NetworkErrorCode.UnsupportedFileTypeError -> NetworkError.UnsupportedFileTypeError(it.errorMessage, it.errorCode)
            NetworkErrorCode.PreconditionFailedError -> NetworkError.PreconditionFailedError(it.errorMessage, it.errorCode)
            NetworkErrorCode.ExpectationFailedError -> NetworkError.ExpectationFailedError(it.errorMessage, it.errorCode)
            else -> NetworkError.GeneralError(it.errorMessage, it.errorCode)
        }
    }
}

/**
 * Each branch yields null when the related record for its type was not loaded. The elvis operator
 * turns that null into an exception naming the type, and types with no branch reach it through
 * else. UnknownEntry is the only type that needs no related data.
 */
private fun DatabaseConversationEntryWithRelated.mapToAbstractEntry(): EntryPayload {
    return (
        when (conversationEntry.entryType) {
            ConversationEntryType.Message -> {
                // The payload id comes from the entry row, not the message record. The entry's
                // identifier becomes the message's parentEntryIdentifier, and the stored reply is
                // passed along so it can be mapped recursively.
                abstractMessage?.let { EntryPayload.MessagePayload(conversationEntry.entryId, it.mapToAbstractMessage(reply, conversationEntry.identifier), it.base.messageReason) }
            }
            ConversationEntryType.RoutingResult -> {
                routingResult?.let {
                    // A missing estimated wait time is replaced by a default EstimatedWaitTime
                    // instance rather than left null.
                    EntryPayload.RoutingResultPayload(
                        id = it.id,
                        recordId = it.recordId,
                        failureType = it.failureType,
                        routingType = it.routingType,
                        failureReason = it.failureReason,
                        estimatedWaitTime = it.estimatedWaitTime ?: EstimatedWaitTime(),
                    )
                }
            }
            ConversationEntryType.RoutingWorkResult -> {
                routingWorkResult?.let {
                    EntryPayload.RoutingWorkResultPayload(
                        id = it.id,
                        workType = it.workType,
                    )
                }
            }
            ConversationEntryType.ParticipantChanged -> {
                // The participant-changed payload is built from the whole list of related entries
                // under the entry row's id.
                entries?.let { mapToEntries(conversationEntry.entryId, it) }
            }
            ConversationEntryType.UnknownEntry -> EntryPayload.UnknownEntryPayload(conversationEntry.entryId)
            else -> null
        }
        ) ?: throw Exception("Entries missing for entry type: ${conversationEntry.entryType}")
}

/**
 * Each sealed format family has its own branch, and the inner when statements handle each concrete
 * format type. A reply is mapped with its own base.entryId as parentEntryIdentifier, not the outer
 * entry's identifier. Missing text generally becomes an empty string, except in the attachments
 * format, which keeps it nullable.
 */
private fun DatabaseMessageWithRelated.mapToAbstractMessage(reply: DatabaseMessageWithRelated? = null, parentEntryIdentifier: String): Message {
    val formatType = base.formatType
    return when (formatType) {
        is StaticContentFormat.StaticContentFormatType -> {
            Message.StaticContentMessage(
                parentEntryIdentifier = parentEntryIdentifier,
                inReplyToMessageId = base.inReplyToMessageId,
                format = when (formatType) {
                    StaticContentFormat.StaticContentFormatType.Text -> StaticContentFormat.TextFormat(text = base.text ?: "")
                    // At most one attachment is stored per message, so the list holds zero or one
                    // item. The attachment type is Unknown when there is no attachment or it has
                    // no MIME type.
                    StaticContentFormat.StaticContentFormatType.Attachments -> StaticContentFormat.AttachmentsFormat(
                        text = base.text,
                        list = attachment?.let { listOf(it.mapToAttachment()) } ?: emptyList(),
                        attachmentType = attachment?.mimeType?.mapToAttachmentType() ?: AttachmentType.Unknown,
                    )
                    // If the rich link record is missing, the message degrades to a plain text
                    // format with the same text instead of failing; the WebView case below follows
                    // the same pattern.
                    StaticContentFormat.StaticContentFormatType.RichLink -> richLink?.mapToRichLink(base.text ?: "") ?: StaticContentFormat.TextFormat(text = base.text ?: "")
                    StaticContentFormat.StaticContentFormatType.WebView -> webView?.mapToWebView() ?: StaticContentFormat.TextFormat(text = base.text ?: "")
                },
                reply = reply?.mapToAbstractMessage(parentEntryIdentifier = reply.base.entryId),
            )
        }
        is ChoicesFormat.ChoicesFormatType -> {
            Message.ChoicesMessage(
                parentEntryIdentifier = parentEntryIdentifier,
                inReplyToMessageId = base.inReplyToMessageId,
                format = when (formatType) {
                    // Option items are keyed by the parent entry identifier, and missing choices
                    // give an empty option list rather than an error.
                    ChoicesFormat.ChoicesFormatType.QuickReplies -> ChoicesFormat.QuickRepliesFormat(list = choices?.let { mapDatabaseToOptionItemsList(parentEntryIdentifier, it) } ?: emptyList(), text = base.text ?: "")
                    ChoicesFormat.ChoicesFormatType.Buttons -> ChoicesFormat.DisplayableOptionsFormat(list = choices?.let { mapDatabaseToOptionItemsList(parentEntryIdentifier, it) } ?: emptyList(), text = base.text ?: "")
                    ChoicesFormat.ChoicesFormatType.Carousel -> mapToCarouselFormat(parentEntryIdentifier, carousel)
                },
                reply = reply?.mapToAbstractMessage(parentEntryIdentifier = reply.base.entryId),
            )
        }
        is ChoicesResponseFormat.ChoicesResponseFormatType -> {
            when (formatType) {
                // Selections are resolved against inReplyToMessageId. If either that id or the
                // choices response record is missing, the selection list is empty.
                ChoicesResponseFormat.ChoicesResponseFormatType.Selections -> Message.ChoicesResponseMessage(
                    parentEntryIdentifier = parentEntryIdentifier,
                    inReplyToMessageId = base.inReplyToMessageId,
                    format = ChoicesResponseFormat.ChoicesResponseSelectionsFormat(list = base.inReplyToMessageId?.let { id -> choicesResponse?.let { mapDatabaseToSelectionsOptionItemsList(id, it) } } ?: emptyList()),
                    reply = reply?.mapToAbstractMessage(parentEntryIdentifier = reply.base.entryId),
                )
            }
        }
        is FormFormat.FormFormatType -> {
            when (formatType) {
                FormFormat.FormFormatType.Inputs -> {
                    // When the form record exists and asModel returns a value, this returns
                    // straight out of the whole function. Otherwise control falls through to the
                    // throw below, so a Form message without a usable form record cannot be read.
                    form?.asModel()?.let {
                        return Message.FormMessage(
                            parentEntryIdentifier = parentEntryIdentifier,
                            inReplyToMessageId = base.inReplyToMessageId,
                            format = it,
                            reply = reply?.mapToAbstractMessage(parentEntryIdentifier = reply.base.entryId),
                        )
                    }
                    throw Exception("Unknown form type $formatType ${base.messageType} $form $formResponse")
                }
            }
        }
        is FormResponseFormat.FormResponseFormatType -> {
            when (formatType) {
                FormResponseFormat.FormResponseFormatType.Inputs -> {
                    // A missing form response gives an empty title, and its null inputs are still
                    // handed to the nullable asModel extension to build the rows.
                    Message.FormResponseMessage(
                        parentEntryIdentifier = parentEntryIdentifier,
                        inReplyToMessageId = base.inReplyToMessageId,
                        format = FormResponseFormat.InputsFormResponseFormat(
                            title = TitleItem.DefaultTitleItem(formResponse?.base?.formTitle ?: ""),
                            rows = formResponse?.inputs.asModel(),
                        ),
                        reply = reply?.mapToAbstractMessage(parentEntryIdentifier = reply.base.entryId),
                    )
                }
                // The result kind follows the stored resultType. A null formResponse makes
                // resultType null and lands in else, so the non-null assertions are only reached
                // when formResponse exists. Any other case yields an empty records result.
                FormResponseFormat.FormResponseFormatType.Result -> {
                    Message.FormResponseMessage(
                        parentEntryIdentifier = parentEntryIdentifier,
                        inReplyToMessageId = base.inReplyToMessageId,
                        format = FormResponseFormat.ResultFormResponseFormat(
                            result = when (formResponse?.base?.resultType) {
                                FormResult.FormResultType.FormRecordsResult -> FormResult.FormRecordsResult(records = formResponse!!.records.databaseRecordResultAsModel())
                                FormResult.FormResultType.FormErrorResult -> FormResult.FormErrorResult(errors = formResponse!!.errors.databaseFormErrorAsModel())
                                else -> FormResult.FormRecordsResult(emptyList())
                            },
                        ),
                        reply = reply?.mapToAbstractMessage(parentEntryIdentifier = reply.base.entryId),
                    )
                }
            }
        }
    }
}

/**
 * Wraps the given entry id with each related element converted through mapToEntriesElement.
 */
private fun mapToEntries(entryId: String, input: List<DatabaseEntriesWithRelated>): EntryPayload.ParticipantChangedPayload =
    EntryPayload.ParticipantChangedPayload(
        entryId = entryId,
        participants = input.mapList { it.mapToEntriesElement() },
    )
