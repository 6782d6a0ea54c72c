/*
 * Builds a terms sentence from a string array, joining the plain pieces with spaces and wrapping
 * the second and fourth entries in blue, underlined clickable spans. addClickableText measures the
 * builder length before and after each append, so each span covers exactly the text just added.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.core.content.ContextCompat

import com.torravio.mcdonaldsbr.R

fun Context.getTermsConditionSpannableText(
    termsConditionClick: () -> Unit,
    policyClick: () -> Unit
): SpannableStringBuilder {

    // Indexes 0 to 3 are read, so an array with fewer than four entries throws.
    val terms = this.resources.getStringArray(R.array.n_register_text_terms_matrix)

    val builder = SpannableStringBuilder("")

    //terms text
    builder.append(terms[0]).append(" ")

    // terms text with clickable span
    addClickableText(builder, this, terms[1], click = { termsConditionClick() })

    builder.append(" ").append(terms[2]).append(" ")

    // policy text with clickable span
    addClickableText(builder, this, terms[3], click = { policyClick() })

    return builder
}

private fun addClickableText(
    builder: SpannableStringBuilder,
    context: Context,
    text: String,
    click: () -> Unit
) {
    // For example, with 12 characters already in the builder and a 5-character text, the span
    // covers 12 to 17.
    val termsConditionStart = builder.length
    builder.append(text)
    val termsConditionBuilderEnd = builder.length
    builder.setSpan(
        CustomClickableSpan(ContextCompat.getColor(context, R.color.blue_link), click = click),
        termsConditionStart,
        termsConditionBuilderEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
