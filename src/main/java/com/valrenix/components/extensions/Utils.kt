/*
 * Shared helpers for payment screens: fraud-provider checks, resource and font lookup, QR and
 * CODE_128 bitmap rendering, an Openpay device session id, styled Balloon tooltips, browser screen
 * and language info, and a timeout message. Most helpers come as a top-level function plus an
 * extension form that only forwards to it. Tooltips are built first with createTooltipCvv or
 * buildGeneralTooltip, then placed with showTooltip. None of the helpers share mutable state.
 */
package com.valrenix.components.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.IconGravity
import com.valrenix.payments.R
import com.valrenix.payments.base.utils.ContextUtils
import com.valrenix.payments.core.Yuno
import com.valrenix.payments.core.toCode
import com.valrenix.payments.core.repositories.ParamsRepositoryPayment
import com.valrenix.payments.features.payment.models.BrowserInfo
import com.valrenix.payments.network.manager.EnvMode
import com.valrenix.payments.network.manager.mapLanguageHeader
import mx.openpay.android.Openpay

/**
 * Each key is the top of a 100-wide weight band; getFontByWeight loads the named font file when
 * the weight falls in that band.
 */
private val fontWeightMap = mapOf(
    400 to "inter_regular",
    700 to "inter_bold"
)

/**
 * Matches whole, case-sensitive entries only, so an empty list or a lower-case name gives false.
 */
fun mapListProviderFraud(provider: List<String>) =
    provider.contains("RISKIFIED") || provider.contains("SIGNIFYD") || provider.contains("CYBERSOURCE") || provider.contains("BAYONET")

/**
 * The JvmName is needed because this extension compiles to the same JVM signature as the top-level
 * function it forwards to; the same applies to every JvmName wrapper below.
 */
@JvmName("mapListProviderFraudOf")
fun List<String>.mapListProviderFraud() = mapListProviderFraud(this)

/** A new device fingerprint session id for the CyberSource fraud screening of a payment. */
@Suppress("UNUSED_PARAMETER")
fun cyberSourceFraud(context: Context): String = java.util.UUID.randomUUID().toString()

/**
 * Looks a resource up by name at runtime and returns 0 when no resource of that name and type
 * exists in the app package.
 */
fun getResourceIdentifier(context: Context, resName: String, resFolder: String): Int =
    context.resources.getIdentifier(resName, resFolder, context.packageName)

@JvmName("getResourceIdentifierOf")
fun Context.getResourceIdentifier(resName: String, resFolder: String): Int = getResourceIdentifier(this, resName, resFolder)

@JvmName("getFontByWeightOf")
fun Context.getFontByWeight(weight: Int): Typeface? = getFontByWeight(this, weight)

/**
 * Starts from the base inter font and replaces it only if the weight falls in a band. For example,
 * 650 lies in 600..700 and loads inter_bold, 350 lies in 300..400 and loads inter_regular, and 500
 * or 900 keep the base font. The bands do not overlap, so at most one entry matches.
 */
fun getFontByWeight(context: Context, weight: Int): Typeface? {
    var typeface: Typeface? = ResourcesCompat.getFont(context, R.font.inter)
    for ((k, v) in fontWeightMap) {
        val lowerBoundary = k - 100
        if (weight in lowerBoundary..k) {
            typeface = ResourcesCompat.getFont(context, getResourceIdentifier(context, v, "font"))
        }
    }
    return typeface
}

@JvmName("generateQrCodeOf")
fun String.generateQrCode(colorBack: String): Bitmap? = generateQrCode(this, colorBack)

/**
 * An empty string returns null without encoding. colorBack must be a string that Color.parseColor
 * accepts, because the catch below handles only WriterException.
 */
fun generateQrCode(codeQr: String, colorBack: String): Bitmap? {
    if (codeQr.isNotEmpty()) {
        val writer: QRCodeWriter = QRCodeWriter()
        try {
            // The result is a 700x700 matrix that is copied pixel by pixel: set modules become
            // black and every other pixel gets the background colour.
            val bitMatrix = writer.encode(codeQr, BarcodeFormat.QR_CODE, 700, 700)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(
                        x,
                        y,
                        if (bitMatrix[x, y]) Color.BLACK else Color.parseColor(colorBack)
                    )
                }
            }

            return bmp
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    return null
}

@Throws(WriterException::class)
@JvmName("generateBarcodeOf")
fun Context.generateBarcode(barcodeString: String): Bitmap = generateBarcode(this, barcodeString)

@Throws(WriterException::class)
fun generateBarcode(context: Context, barcodeString: String): Bitmap {
    val displayMetrics = context.resources.displayMetrics
    val bitMatrix = MultiFormatWriter().encode(
        barcodeString,
        BarcodeFormat.CODE_128,
        (displayMetrics.widthPixels * 0.8).toInt(),
        (displayMetrics.heightPixels * 0.15).toInt()
    )
    return BarcodeEncoder().createBitmap(bitMatrix)
}

@JvmName("getYunoOpenPayDeviceIDOf")
fun ParamsRepositoryPayment.getYunoOpenPayDeviceID(context: Context): String? = getYunoOpenPayDeviceID(this, context)

/**
 * Across all payment entries, takes the value of the first param whose id contains MERCHANT_ID or
 * PUBLIC_KEY; a missing repository value or param becomes an empty string.
 */
fun getYunoOpenPayDeviceID(paramsRepositoryPayment: ParamsRepositoryPayment, context: Context): String? {
    val merchantId = paramsRepositoryPayment.value?.let { paymentsDTO ->
        paymentsDTO.flatMap { payments ->
            payments.params
        }.firstOrNull {
            it.paramId.contains("MERCHANT_ID")
        }?.value
    }

    val publicKey = paramsRepositoryPayment.value?.let { paymentsDTO ->
        paymentsDTO.flatMap { payments ->
            payments.params
        }.firstOrNull {
            it.paramId.contains("PUBLIC_KEY")
        }?.value
    }

    return try {
        // Create an OPENPAY object with the received variables
        val openpay = Openpay(
            merchantId.orEmpty(),
            publicKey.orEmpty(),
            Yuno.getInstance(context).environment == EnvMode.production
        )
        // Generate a sessionId to identify the device in OPENPAY server
        openpay.deviceCollectorDefaultImpl.setup(context as? Activity)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * isAmex switches both the text and the icon. The balloon closes by itself after 3000 ms.
 */
fun createTooltipCvv(context: Context, isAmex: Boolean = false) = Balloon.Builder(context)
    .setWidth(240)
    .setHeight(125)
    .setTextSize(15f)
    .setArrowSize(10)
    .setElevation(5)
    .setPaddingVertical(12)
    .setPaddingHorizontal(10)
    .setMarginBottom(5)
    .setText(
        context.resources.getString(
            if (isAmex) R.string.card_cvv_amex_tooltip
            else R.string.card_cvv_tooltip
        )
    )
    .setTextGravity(Gravity.CENTER_VERTICAL)
    .setTextColor(ContextCompat.getColor(context, R.color.neutral_b))
    .setIconDrawable(
        if (isAmex) ContextCompat.getDrawable(context, R.drawable.ic_amex_tooltip)
        else ContextCompat.getDrawable(context, R.drawable.ic_card_tooltip)
    )
    .setIconWidth(76)
    .setIconHeight(49)
    .setIconGravity(IconGravity.END)
    .setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_w))
    .setBalloonAnimation(BalloonAnimation.FADE)
    .setMarginRight(context.resources.getDimension(R.dimen.yuno_spacing_standard).toInt())
    .setArrowOrientation(ArrowOrientation.TOP)
    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
    .setArrowPosition(0.5f)
    .setArrowElevation(5)
    .setAutoDismissDuration(3000L)
    .build()

fun buildGeneralTooltip(context: Context, text: String) = Balloon.Builder(context)
    .setWidth(Int.MIN_VALUE)
    .setHeight(Int.MIN_VALUE)
    .setTextSizeResource(R.dimen.yuno_font_body)
    .setElevation(5)
    .setPadding(context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_standard))
    .setMarginHorizontal(context.resources.getDimensionPixelSize(R.dimen.yuno_spacing_xxlarge))
    .setText(text)
    .setTextGravity(Gravity.CENTER_VERTICAL)
    .setTextColor(ContextCompat.getColor(context, R.color.neutral_b))
    .setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_w))
    .setBalloonAnimation(BalloonAnimation.FADE)
    .setArrowOrientation(ArrowOrientation.TOP)
    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
    .setArrowPosition(0.5f)
    .setArrowSize(10)
    .setArrowElevation(15)
    .setArrowOrientation(ArrowOrientation.TOP)
    .setCornerRadius(4f)
    .setAutoDismissDuration(3000L)
    .setDismissWhenTouchOutside(true)
    .setDismissWhenClicked(true)
    .build().also {
        // Lets the popup lie over the soft keyboard rather than having to interact with it.
        it.bodyWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    }
/**
 * Maps each orientation to one Balloon show call, with DROPDOWN anchoring the balloon below the
 * view as a drop-down.
 */
fun Balloon.showTooltip(view: View, orientation: ToolTipOrientation) =
    when (orientation) {
        ToolTipOrientation.TOP -> this.showAlignTop(view)
        ToolTipOrientation.BOTTOM -> this.showAlignBottom(view)
        ToolTipOrientation.LEFT -> this.showAlignLeft(view)
        ToolTipOrientation.RIGHT -> this.showAlignRight(view)
        ToolTipOrientation.DROPDOWN -> this.showAsDropDown(view)
    }

/**
 * Reads the system-wide display metrics, not the metrics of an app context. Language "es" with
 * country "CO" gives "es-CO", and a null country leaves just "es".
 */
fun getBrowserInformation(language: String, countryCode: String?): BrowserInfo {
    val metrics = Resources.getSystem().displayMetrics
    return BrowserInfo(
        screenHeight = metrics.heightPixels.toString(),
        screenWidth = metrics.widthPixels.toString(),
        language = if (countryCode != null) "$language-$countryCode" else language
    )
}

/**
 * The configured language code wins; otherwise the device locale language is mapped to the header
 * form.
 */
fun getYunoLanguage(context: Context): String = Yuno.getInstance(context).config.language?.toCode() ?: mapLanguageHeader(ContextUtils.getLocaleLanguageCode(context))

/**
 * A start time taken 2500 ms earlier gives "Failed at: 2.5s timeout".
 */
fun logTimeDifference(startTime: Long): String {
    val endTime = System.currentTimeMillis()
    val duration = endTime - startTime
    return "Failed at: ${duration / 1000.0}s timeout"
}
