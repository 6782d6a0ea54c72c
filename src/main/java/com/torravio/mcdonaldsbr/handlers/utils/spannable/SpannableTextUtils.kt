/*
 * Context extensions that build SpannableStringBuilders from string resources and turn chosen
 * pieces into tappable, blue, underlined ranges. Each builder starts empty and pieces are appended
 * in order. addClickableText appends a piece and spans exactly the range it just added. Resource
 * arrays are read by fixed index, so they must hold enough entries.
 */
package com.torravio.mcdonaldsbr.handlers.utils.spannable

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.torravio.mcdonaldsbr.R

/**
 * The whole text becomes a link with an empty click lambda, so it gets only the link styling.
 */
fun Context.getSpannableClickableText(text: String): SpannableStringBuilder {
  val policyText = ""

  return SpannableStringBuilder(policyText).also {
    addClickableText(it, this, text) {}
  }
}
fun Context.getTermsConditionAnnotatedText(
  termsConditionClick: () -> Unit,
  policyClick: () -> Unit
): SpannableStringBuilder {
  val policyText = ""

  return SpannableStringBuilder(policyText).also {

    val termsConditionText = resources.getString(R.string.register_text_terms_and_conditions)
    val termsConditionLink =
      resources.getString(R.string.register_text_terms_and_conditions_link)

    // Split around the link while keeping the link itself as a separate piece
    for (str in Regex("((?<=$termsConditionLink)|(?=$termsConditionLink))").split(termsConditionText, 0)) {
      // The lookaround regex splits at zero-width points before and after each link occurrence.
      // For example, "Read the Terms now" with link "Terms" gives "Read the ", "Terms", " now". A
      // piece equal to the link, ignoring case, becomes clickable.
      if (str.uppercase() != termsConditionLink.uppercase()) {
        it.append(str)
      } else {
        val key = str
        addClickableText(it, this, key) {
          termsConditionClick()
        }
      }
    }

    // Joins the terms sentence and the policy sentence with a resource connector padded by spaces.
    it.append(
      " " + resources.getString(
        R.string.register_text_privacy_policy_join_str
      ) + " "
    )

    val policyText = resources.getString(R.string.register_text_privacy_policy_alternative)
    val link = resources.getString(R.string.register_text_privacy_policy_link)

    for (str in Regex("((?<=$link)|(?=$link))").split(policyText, 0)) {
      if (str.uppercase() != link.uppercase()) {
        it.append(str)
      } else {
        val key = str
        addClickableText(it, this, key) {
          policyClick()
        }
      }
    }
  }
}

fun Context.getPolicyAnnotatedText(
  policyClick: () -> Unit
): SpannableStringBuilder {
  val policyText = ""

  return SpannableStringBuilder(policyText).also {
    val text = resources.getString(R.string.register_text_privacy_policy)
    val link = resources.getString(R.string.register_text_privacy_policy_link)

    for (str in Regex("((?<=$link)|(?=$link))").split(text, 0)) {
      if (str.uppercase() != link.uppercase()) {
        it.append(str)
      } else {
        val key = str
        addClickableText(it, this, key) {
          policyClick()
        }
      }
    }
  }
}

/**
 * The array needs at least two entries: plain lead-in text, then the clickable part.
 */
fun Context.getCPFConditionSpannableText(
  policyClick: () -> Unit
): SpannableStringBuilder {
  val cpfText = this.resources.getStringArray(R.array.register_text_cpf_matrix)

  return buildSpannableStringBuilder {
    append(cpfText[0])
    appendSpace()
    // The first this is the builder receiver, and the labelled this is the Context used to resolve
    // the color.
    addClickableText(this, this@getCPFConditionSpannableText, cpfText[1]) {
      policyClick()
    }
  }
}

fun SpannableStringBuilder.appendSpace(): SpannableStringBuilder = this.append(" ")

/**
 * The array needs at least three entries: plain text, a clickable middle part and plain text,
 * joined by single spaces.
 */
fun Context.getConfigNotificationSpannableText(
  notificationClick: () -> Unit
): SpannableStringBuilder {
  val policyText = ""

  val configNotificationText =
    resources.getStringArray(R.array.configuration_notification_text_matrix)

  return SpannableStringBuilder(policyText).also {
    it
      .append(configNotificationText[0])
      .append(" ")

    addClickableText(it, this, configNotificationText[1]) {
      notificationClick()
    }

    it
      .append(" ")
      .append(configNotificationText[2])
  }
}

/**
 * Runs bloc with a new empty builder as receiver and returns that builder.
 */
fun buildSpannableStringBuilder(bloc: SpannableStringBuilder.() -> Unit) =
  SpannableStringBuilder("").also { it.bloc() }

private fun addClickableText(
  builder: SpannableStringBuilder,
  context: Context,
  text: String,
  click: () -> Unit
) {
  // The length is recorded before appending so the span covers only text. For example, a builder
  // holding "Read the " (9 chars) plus "Terms" is spanned from 9 to 14.
  val start = builder.length
  builder.append(text).apply {

    builder.setSpan(
      CustomClickableSpan(
        ContextCompat.getColor(context, R.color.blue),
        click
      ),
      start,
      builder.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }
}
