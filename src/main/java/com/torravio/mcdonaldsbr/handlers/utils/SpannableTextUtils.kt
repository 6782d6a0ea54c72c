/*
 * Builds styled text with tappable, underlined, link-colored runs. Both public builders start from
 * an empty SpannableStringBuilder and hand each linked run to addClickableText, which appends it
 * and spans exactly the appended range with a CustomClickableSpan.
 */
package com.torravio.mcdonaldsbr.handlers.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import androidx.core.content.ContextCompat
import com.torravio.mcdonaldsbr.R

/**
 * The whole text becomes one link whose tap does nothing.
 */
fun Context.getSpannableClickableText(
    text: String
): SpannableStringBuilder {

    val builder = SpannableStringBuilder("")

    addClickableText(
        builder = builder,
        context = this,
        text = text,
        click = { }
    )

    return builder
}

fun Context.getTermsConditionSpannableText(
    termsConditionClick: () -> Unit,
    policyClick: () -> Unit
): SpannableStringBuilder {

    // The array needs at least four entries, in the order plain text, terms link, plain text,
    // policy link; fewer throws ArrayIndexOutOfBoundsException.
    val stringArray = resources.getStringArray(R.array.n_register_text_terms_matrix)

    val builder = SpannableStringBuilder("")

    // TEXT 1
    builder.append(stringArray[0])
    builder.append(" ")

    // TERMS_CONDITION TEXT
    addClickableText(
        builder = builder,
        context = this,
        text = stringArray[1],
        click = {
            termsConditionClick.invoke()
        }
    )

    builder.append(" ")

    // TEXT 2
    builder.append(stringArray[2])
    builder.append(" ")

    // POLICY TEXT
    addClickableText(
        builder = builder,
        context = this,
        text = stringArray[3],

        click = {
            policyClick.invoke()
        }
    )

    return builder
}

private fun addClickableText(
    builder: SpannableStringBuilder,
    context: Context,
    text: String,
    click: () -> Unit
) {

    // Start is the length before appending, so the span covers only the new text: after "Read "
    // (length 5), appending "terms" gives a span of 5..10. EXCLUSIVE_EXCLUSIVE keeps text appended
    // afterwards out of the link.
    val start = builder.length
    builder.append(text)

    builder.setSpan(
        CustomClickableSpan(
            color = ContextCompat.getColor(context, R.color.blue_link),
            click = { click.invoke() }
        ),
        start,
        builder.length,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
