/*
 * Renders the first page of a PDF as a drawable, so that Coil can show PDF attachments as preview
 * images. Coil asks the factory about each source result, and the factory returns a decoder only
 * when the MIME type is the PDF type. The decoder then reads the source as a file and draws page
 * zero through renderPdfPage. It returns null after logging on an exception, and it also returns
 * null when no drawable comes back.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.fetch.SourceResult
import coil.request.Options
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.common.domain.extensions.renderPdfPage
import kotlinx.coroutines.runInterruptible
import java.util.logging.Logger

/**
 * Decodes the first page of a PDF file and returns it as a DecodeResult.
 *
 * @param context The Android context.
 */
internal class PdfPreviewDecoder private constructor(
    private val source: ImageSource,
    private val context: Context
) : Decoder {

    private val logger = Logger.getLogger(PdfPreviewDecoder::class.java.name)

    override suspend fun decode(): DecodeResult? {
        // Rendering blocks the thread, so it runs interruptibly: cancelling the coroutine
        // interrupts the thread.
        return runInterruptible {
            try {
                val file = source.file().toFile()
                val drawable = renderPdfPage(context, file, 0)
                if(drawable != null) {
                    logger.info("Successfully decoded PDF to a drawable preview")
                    // True marks the result as sampled, so Coil does not treat it as a full-size
                    // decode.
                    DecodeResult(drawable, true)
                } else {
                   null
                }
            } catch (e: Exception) {
                logger.warning(e.message)
                null
            }
        }
    }

    /**
     * Factory for creating instances of the [PdfPreviewDecoder].
     *
     * @param context The Android context.
     */
    internal class Factory(
        private val context: Context
    ) : Decoder.Factory {

        override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
            return when {
                // Returning null lets Coil try its other decoders for sources that are not PDFs.
                result.mimeType != FileAsset.PdfAsset.PdfMimeType.PDF.value -> null
                else -> PdfPreviewDecoder(result.source, context)
            }
        }

        /**
         * Equality goes by type, so every Factory instance counts as equal, whatever context it
         * holds.
         */
        override fun equals(other: Any?): Boolean = other is Factory
        override fun hashCode(): Int = this::class.java.hashCode()

        // Singleton access to the factory, created from a Context.
        companion object :
            SingletonHolder<Decoder.Factory, Context>({ context -> Factory(context = context) })
    }
}
