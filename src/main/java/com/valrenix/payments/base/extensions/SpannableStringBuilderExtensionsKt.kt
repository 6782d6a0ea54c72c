/*
 * Builds styled and clickable Android text by appending to a SpannableStringBuilder and spanning
 * only the newly appended range. The inline helpers record the builder length, run the caller's
 * appends, then set one span from that start to the new end, so they can be nested to stack size,
 * appearance and click behaviour on the same text. The payment tag and the terms sentence combine
 * these helpers with string and style resources, and each terms link calls its listener before
 * opening the web view.
 */
package com.valrenix.payments.base.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import com.valrenix.payments.R
import com.valrenix.payments.core.repositories.LinkUrlsRepository
import com.valrenix.payments.features.base.startWebViewActivity

/**
 * Wraps whatever builderAction appends in an absolute text size, in pixels, taken from the
 * dimension resource; text already in the builder keeps its size.
 */
internal inline fun SpannableStringBuilder.fontSize(
    context: Context,
    @DimenRes fontSizeRes: Int,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val fontSize = context.resources.getDimensionPixelSize(fontSizeRes)
    val fontSizeSpan = AbsoluteSizeSpan(fontSize)
    val start = length
    builderAction()
    // SPAN_INCLUSIVE_EXCLUSIVE extends the span to text later inserted at its start but not at its
    // end, so later appends stay unsized.
    return apply { setSpan(fontSizeSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
}

/**
 * Same pattern as fontSize, applying a TextAppearanceSpan built from the style resource to the
 * appended range only.
 */
internal inline fun SpannableStringBuilder.style(
    context: Context,
    @StyleRes stringStyle: Int,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val styleSpan = TextAppearanceSpan(context, stringStyle)
    val start = length
    builderAction()
    return this.apply { setSpan(styleSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
}

internal inline fun SpannableStringBuilder.clickableText(
    crossinline onClickAction: () -> Unit,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) = onClickAction()

        // Draws the clickable range in the paint's link colour without the default underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }

    val start = length
    builderAction()
    return this.apply { setSpan(clickableSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
}

internal fun SpannableStringBuilder.appendSpace(text: String): SpannableStringBuilder =
    append(" $text")

/**
 * Builds the secure-payment label in the small grey style, followed by the payment name in the
 * bold variant; appendSpace puts the leading space inside the bold range.
 */
internal fun getYunoTag(context: Context): SpannableStringBuilder = SpannableStringBuilder()
    .apply {
        var spannableTextStyle = TextAppearanceSpan(context, R.style.TextSmall_Grey4)
        var start = length
        append(context.getString(R.string.secure_payment))
        setSpan(spannableTextStyle, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableTextStyle = TextAppearanceSpan(context, R.style.TextSmall_Grey4_Bold)
        start = length
        appendSpace(context.getString(R.string.payment_name_YUNO))
        setSpan(spannableTextStyle, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

/** [text] followed by the secure-payment tag of [getYunoTag]. */
internal fun setTextSecureYuno(text: String, context: Context): SpannableStringBuilder =
    SpannableStringBuilder(text).append(getYunoTag(context))

/**
 * The receiver followed by the forms' terms sentence: its plain parts in black and the two links,
 * terms and conditions then privacy policy, in purple. Tapping a link calls its listener and opens
 * the SDK configuration's link in the web view.
 */
internal fun String.getTermsAndConditions(
    context: Context,
    links: LinkUrlsRepository,
    onTermsAndConditionsListener: () -> Unit,
    onPrivacyPolicyListener: () -> Unit
): SpannableStringBuilder {
    // Both links are read once, when the text is built, so a later change to the repository does
    // not reach text already built.
    val termsLink = links.value?.paymentTermsAndConditions.orEmpty()
    val privacyLink = links.value?.paymentPrivacy.orEmpty()
    val builder = SpannableStringBuilder(this)
    // Arguments are evaluated left to right, so builder.length is read before append runs and the
    // span runs from the old end to the new one. For example, with 10 characters already present
    // and 6 appended, the span covers 10 to 16.
    fun part(@StyleRes style: Int, append: SpannableStringBuilder.() -> SpannableStringBuilder) =
        builder.setSpan(TextAppearanceSpan(context, style), builder.length, builder.append().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    part(R.style.TextBody_Black) { append(context.getString(R.string.terms_and_conditions_part_1)) }
    // The purple appearance and the clickable span cover the same range, because clickableText
    // does this part's appending.
    part(R.style.TextBody_Purple) {
        clickableText(
            onClickAction = {
                onTermsAndConditionsListener()
                context.startWebViewActivity(termsLink, context.getString(R.string.terms_and_conditions_part_2))
            },
            builderAction = { appendSpace(context.getString(R.string.terms_and_conditions_part_2)) }
        )
    }
    part(R.style.TextBody_Black) { appendSpace(context.getString(R.string.terms_and_conditions_part_3)) }
    part(R.style.TextBody_Purple) {
        clickableText(
            onClickAction = {
                onPrivacyPolicyListener()
                context.startWebViewActivity(privacyLink, context.getString(R.string.terms_and_conditions_part_4))
            },
            builderAction = { appendSpace(context.getString(R.string.terms_and_conditions_part_4)) }
        )
    }
    return builder
}
