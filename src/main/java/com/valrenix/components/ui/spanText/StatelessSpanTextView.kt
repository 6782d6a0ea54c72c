/*
 * Builds one text view from a list of styled text items, each with its own color, size, decoration
 * and optional link. For each item, three nested extension functions each read the shared
 * builder's length, run the inner action that appends the item's text, then span from the old
 * length to the new one. That way every span covers only that item's text: with 5 characters
 * already present, appending "abc" gives spans over 5 to 8. The finished builder is handed to the
 * view once, after all items are appended.
 */
package com.valrenix.components.ui.spanText

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.appcompat.widget.AppCompatTextView
import com.valrenix.components.extensions.findResource
import com.valrenix.components.extensions.getResourceIdentifier
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.extensions.toSpDimension
import com.valrenix.components.models.spanText.SpanTextItem
import com.valrenix.components.models.spanText.StatelessSpanTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextDecorator
import com.valrenix.payments.base.extensions.clickableText
import com.valrenix.payments.features.base.startWebViewActivity

@SuppressLint("ViewConstructor")
class StatelessSpanTextView(
    context: Context,
    model: StatelessSpanTextComponentViewModelModel
) : AppCompatTextView(
    context
) {

    /**
     * Shared by every span helper. Each reads its length before and after its inner action runs.
     */
    private val spannable: SpannableStringBuilder = SpannableStringBuilder()

    init {
        setUpStyle(this, model)
        // Without a link movement method, clickable spans would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        model.textList.forEach { item ->
            item.setColorSpan {

                item.setFontSize {

                    item.setTextDecorator {

                        // An item with a url is wrapped by clickableText so tapping it opens the
                        // url in a web view. Otherwise its text is appended plainly.
                        item.url?.let { url ->
                            it.clickableText({ context.startWebViewActivity(url, "") }) {
                                it.append(item.text.findResource(context))
                            }
                        } ?: it.append(item.text.findResource(context))
                    }
                }
            }
        }
        // Set only after the loop, so the view gets the full builder with all spans.
        setText(spannable)
        textAlignment = getTextAlignment(model)
    }

    /**
     * A color resource name takes precedence over the textStyle color string.
     */
    private fun SpanTextItem.setColorSpan(builderAction: (bu: SpannableStringBuilder) -> Unit) {
        textStyle.colorRes?.let { colorRes ->
            val color = context.resources.getColor(context.getResourceIdentifier(colorRes, "color"))
            val builder = spannable
            // Arguments are evaluated left to right, so the start is the length before the append
            // and the end is the length after. SPAN_INCLUSIVE_EXCLUSIVE keeps text appended later
            // by the next item out of this span.
            builder.setSpan(
                ForegroundColorSpan(color),
                builder.length, builder.apply(builderAction).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

        } ?: apply {
            val builder = spannable
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor(textStyle.color)),
                builder.length, builder.apply(builderAction).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun SpanTextItem.setFontSize(builderAction: (bu: SpannableStringBuilder) -> Unit) {
        val builder = spannable
        // AbsoluteSizeSpan's single-int constructor takes pixels, so the font size is converted
        // through toSpDimension first.
        builder.setSpan(
            AbsoluteSizeSpan(textStyle.fontSize.toSpDimension(context)),
            builder.length, builder.apply(builderAction).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    private fun SpanTextItem.setTextDecorator(builderAction: (bu: SpannableStringBuilder) -> Unit) {
        val builder = spannable
        // Underline and italic get their own spans. Any other decorator still wraps the append,
        // using a normal-style span.
        when (textStyle.textDecorator) {
            TextDecorator.underline ->
                builder.setSpan(
                    UnderlineSpan(),
                    builder.length,
                    builder.apply(builderAction).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            TextDecorator.italic ->
                builder.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    builder.length,
                    builder.apply(builderAction).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            else -> {
                builder.setSpan(
                    StyleSpan(Typeface.NORMAL),
                    builder.length,
                    builder.apply(builderAction).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * The when covers each TextAlign value without an else. Left and right map to view start and
     * end, so they flip in right-to-left layouts.
     */
    private fun getTextAlignment(model: StatelessSpanTextComponentViewModelModel): Int =
        when (model.textAlign) {
            TextAlign.center -> TEXT_ALIGNMENT_CENTER
            TextAlign.left -> TEXT_ALIGNMENT_VIEW_START
            TextAlign.right -> TEXT_ALIGNMENT_VIEW_END
        }
}
