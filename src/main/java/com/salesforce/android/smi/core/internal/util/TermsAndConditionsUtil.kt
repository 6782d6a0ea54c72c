package com.salesforce.android.smi.core.internal.util

import android.text.SpannableString
import androidx.core.text.HtmlCompat

/** Makes the shown text of a terms-and-conditions label, whose links are given as HTML. */
internal object TermsAndConditionsUtil {
    fun createSpannableString(label: String?): SpannableString =
        SpannableString(HtmlCompat.fromHtml(label.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
}
