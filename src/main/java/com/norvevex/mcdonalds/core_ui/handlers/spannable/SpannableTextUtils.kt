/*
 * Builds clickable link text from string resources. Each public builder runs inside
 * buildSpannableStringBuilder, appending plain segments and handing link segments to
 * addClickableText, which wraps them in a blue underlined CustomClickableSpan bound to the
 * caller's callback. Link positions come either from splitting a sentence around the link wording
 * or from fixed indexes in a string array.
 */
package com.norvevex.mcdonalds.core_ui.handlers.spannable

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.content.ContextCompat
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.R

/**
 * The click handler is empty, so the text looks like a link but a tap does nothing.
 */
fun Context.getSpannableClickableText(text: String) = buildSpannableStringBuilder {
    this.addClickableText(this@getSpannableClickableText, text) {}
}

fun Context.getTermsConditionAnnotatedText(
    termsConditionClick: () -> Unit,
    policyClick: () -> Unit
) = buildSpannableStringBuilder {
    val conditions = resources.getString(R.string.register_text_terms_and_conditions)
    val termsText = resources.getString(R.string.register_text_terms_and_conditions_link)
    // The lookbehind and lookahead split at zero width around each occurrence of termsText, which
    // is used as a pattern as it stands; for example "Accept the Terms now" with link "Terms"
    // yields "Accept the ", "Terms", " now".
    val regex = "((?<=$termsText)|(?=$termsText))"
    val result = conditions.split(regex.toRegex())
    result.forEach { item ->
        if (item.uppercase() != termsText.uppercase()) {
            this.append(item)
        } else {
            this.addClickableText(this@getTermsConditionAnnotatedText, item) { termsConditionClick() }
        }
    }
    // The join phrase is padded with one space on each side between the terms sentence and the
    // policy sentence.
    this.append(" ${resources.getString(R.string.register_text_privacy_policy_join_str)} ")

    val policy = resources.getString(R.string.register_text_privacy_policy_alternative)
    val policyText = resources.getString(R.string.register_text_privacy_policy_link)
    val regexPolicy = "((?<=$policyText)|(?=$policyText))"
    val resultPolicy = policy.split(regexPolicy.toRegex())
    resultPolicy.forEach { item ->
        if (item.uppercase() != policyText.uppercase()) {
            this.append(item)
        } else {
            this.addClickableText(
                this@getTermsConditionAnnotatedText, item,
            ) { policyClick() }
        }
    }
}

fun Context.getPolicyAnnotatedText(policyClick: () -> Unit) =
    buildSpannableStringBuilder {
        val policy = resources.getString(R.string.register_text_privacy_policy)
        val policyText = resources.getString(R.string.register_text_privacy_policy_link)
        val regex = "((?<=$policyText)|(?=$policyText))"
        val result = policy.split(regex.toRegex())
        result.forEach { item ->
            if (item.uppercase() != policyText.uppercase()) {
                this.append(item)
            } else {
                this.addClickableText(this@getPolicyAnnotatedText, item) {
                    policyClick()
                }
            }
        }
    }

fun Context.getCPFConditionSpannableText(policyClick: () -> Unit): SpannableStringBuilder {
    // The array needs at least two items: lead-in text at index 0 and link wording at index 1.
    val arrayConditions = resources.getStringArray(R.array.register_text_cpf_matrix)
    return buildSpannableStringBuilder {
        this.append(arrayConditions[0])
        this.appendSpace()
        this.addClickableText(this@getCPFConditionSpannableText, arrayConditions[1]) {
            policyClick()
        }
    }
}

fun Context.getConfigNotificationSpannableText(notificationClick: () -> Unit) =
    buildSpannableStringBuilder {
        // Needs at least three items: text before the link, the link wording and text after it,
        // joined by single spaces.
        val arrayConditions = resources.getStringArray(R.array.configuration_notification_text_matrix)
        this.append(arrayConditions[0])
        this.append(" ")
        this.addClickableText(this@getConfigNotificationSpannableText, arrayConditions[1]) {
            notificationClick()
        }
        this.append(" ")
        this.append(arrayConditions[2])
    }

fun buildSpannableStringBuilder(bloc: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    return SpannableStringBuilder().apply(bloc)
}

fun SpannableStringBuilder.appendSpace(): SpannableStringBuilder {
    return this.append(" ")
}

/**
 * The link is built in its own builder with the span from 0 to its length, then appended, which
 * carries the span to the shifted position in the receiver.
 */
private fun SpannableStringBuilder.addClickableText(
    context: Context,
    text: String,
    click: () -> Unit
) {
    val linkText = SpannableString(text)
    val spannableBuilder = SpannableStringBuilder()
    val startSpan = spannableBuilder.length
    spannableBuilder.append(linkText)
    spannableBuilder.setSpan(
        CustomClickableSpan(ContextCompat.getColor(context, R.color.blue), click),
        startSpan,
        spannableBuilder.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    append(spannableBuilder)
}

/**
 * Appends prefix, one space and value only when value is non-null and contains a non-whitespace
 * character; otherwise nothing is added.
 */
fun StringBuilder.appendIfNotBlank(prefix: String = emptyString(), value: String?) {
    if (value?.isNotBlank().orFalse()) {
        append("$prefix $value")
    }
}
