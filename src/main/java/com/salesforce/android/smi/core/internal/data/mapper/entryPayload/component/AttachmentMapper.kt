/*
 * Converts attachment and rich link data between the network-side FileAsset and LinkItem types and
 * the DatabaseAttachment and DatabaseRichLink rows, tagging each row with the owning entry id. On
 * read, mapToAttachment uses mapToAttachmentType to pick the ImageAsset, PdfAsset or UnknownAsset
 * subtype from the stored MIME type string, while mapToCarouselImage and mapToRichLink rebuild
 * their specific ImageAsset subtypes directly. mapToDatabaseRichLink and mapToRichLink are a pair
 * that flattens an image and link into one row and splits them back out, with the message text
 * passed in separately on read.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Map a list of [FileAsset] to a list of [DatabaseAttachment]
 * @param entryId: parentEntryId
 */
internal fun mapToDatabaseAttachmentList(entryId: String, input: List<FileAsset>): List<DatabaseAttachment> {
    // Every asset is mapped with the same entryId, so all resulting rows point at one parent
    // entry.
    return input.mapList { item -> mapToDatabaseAttachment(entryId, item) }
}

/**
 * Map a [FileAsset] to a [DatabaseAttachment]
 * @param entryId: parentEntryId
 */
internal fun mapToDatabaseAttachment(entryId: String, input: FileAsset): DatabaseAttachment {
    // The parent id comes from the entryId argument and the asset's own parentEntryId is not read;
    // the asset subtype is not stored either, so on read it is derived again from mimeType.
    return DatabaseAttachment(
        id = input.id,
        name = input.name,
        mimeType = input.mimeType,
        url = input.url,
        parentEntryId = entryId
    )
}

/**
 * Determine the [AttachmentType] of [mimeType] provided
 * @param mimeType: [FileAsset.mimeType]
 * @return attachment type [AttachmentType]
 */
internal fun mapToAttachmentType(mimeType: String): AttachmentType {
    // Matching is exact String equality, so any string not equal to one of the listed values,
    // including one that differs only in letter case, yields Unknown.
    return when (mimeType) {
        FileAsset.ImageAsset.ImageMimeType.PNG.value,
        FileAsset.ImageAsset.ImageMimeType.GIF.value,
        FileAsset.ImageAsset.ImageMimeType.BMP.value,
        FileAsset.ImageAsset.ImageMimeType.JPG.value,
        FileAsset.ImageAsset.ImageMimeType.TIFF.value,
        FileAsset.ImageAsset.ImageMimeType.JPEG.value -> AttachmentType.Image

        FileAsset.PdfAsset.PdfMimeType.PDF.value -> AttachmentType.Pdf

        else -> AttachmentType.Unknown
    }
}

/**
 * Map a [DatabaseAttachment] to a [FileAsset]
 */
internal fun mapToAttachment(input: DatabaseAttachment): FileAsset {
    // The subtype depends on mimeType alone, so a carousel image stored as a DatabaseAttachment
    // comes back here as a plain ImageAsset; mapToCarouselImage is the reader that restores the
    // carousel subtype.
    val attachmentType = mapToAttachmentType(input.mimeType)

    // The when has no else branch, so each AttachmentType value needs a branch here; all three
    // copy the same five fields and differ only in the FileAsset subtype they build.
    return when (attachmentType) {
        AttachmentType.Image ->
            FileAsset.ImageAsset(
                id = input.id,
                mimeType = input.mimeType,
                parentEntryId = input.parentEntryId,
                name = input.name,
                url = input.url
            )
        AttachmentType.Pdf ->
            FileAsset.PdfAsset(
                id = input.id,
                mimeType = input.mimeType,
                parentEntryId = input.parentEntryId,
                name = input.name,
                url = input.url
            )
        AttachmentType.Unknown ->
            FileAsset.UnknownAsset(
                id = input.id,
                mimeType = input.mimeType,
                parentEntryId = input.parentEntryId,
                name = input.name,
                url = input.url
            )
    }
}

/**
 * Map an attachment to a carousel image
 */
internal fun mapToCarouselImage(input: DatabaseAttachment) =
    FileAsset.ImageAsset.CarouselImage(
        id = input.id,
        mimeType = input.mimeType,
        parentEntryId = input.parentEntryId,
        name = input.name,
        url = input.url
    )

/**
 * Map a [DatabaseRichLink] to a [StaticContentFormat.RichLinkFormat]
 * @param text: text from the static content TextFormat
 */
internal fun mapToRichLink(input: DatabaseRichLink, text: String) =
    StaticContentFormat.RichLinkFormat(
        image = FileAsset.ImageAsset.RichLinkImage(
            id = input.imageId,
            mimeType = input.mimeType,
            parentEntryId = input.parentEntryId,
            name = input.name,
            url = input.assetUrl,
            description = input.description
        ),
        linkItem = LinkItem(
            url = input.url,
            titleItem = TitleItem.TitleLinkItem(input.title)
        ),
        text = text
    )

/**
 * Map a [FileAsset.ImageAsset.RichLinkImage] and [LinkItem] to a [DatabaseRichLink]
 * @param entryId: parentEntryId
 */
internal fun mapToDatabaseRichLink(
    entryId: String,
    image: FileAsset.ImageAsset.RichLinkImage,
    linkItem: LinkItem
): DatabaseRichLink {
    // A null image url is stored as an empty string, so after mapToRichLink the image url reads
    // back as an empty string rather than null; the title is flattened out of the TitleItem and
    // always comes back as a TitleLinkItem.
    return DatabaseRichLink(
        imageId = image.id,
        parentEntryId = entryId,
        mimeType = image.mimeType,
        assetUrl = image.url ?: "",
        name = image.name,
        description = image.description,
        title = linkItem.titleItem.title,
        url = linkItem.url
    )
}

/**
 * Overload for carousel images, with the parameters in the opposite order from the FileAsset
 * version; it copies the same fields as mapToDatabaseAttachment and likewise takes the parent id
 * from entryId.
 */
internal fun mapToDatabaseAttachmentList(
    content: List<FileAsset.ImageAsset.CarouselImage>,
    entryId: String
): List<DatabaseAttachment> {
    return content.map { image ->
        DatabaseAttachment(
            id = image.id,
            name = image.name,
            mimeType = image.mimeType,
            url = image.url,
            parentEntryId = entryId
        )
    }
}
