/*
 * Carries the title, body and button text of a walkthrough tooltip.
 */
package com.norvevex.mcdonalds.core_ui.compose.tooltip

import androidx.compose.ui.text.AnnotatedString
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * title and button are Ints; body defaults to emptyString() and bodyHtml to null.
 */
class WalkThroughTexts(
    val title: Int,
    val body: String = emptyString(),
    val bodyHtml: AnnotatedString? = null,
    val button: Int,
)
