/*
 * Holds an info alert's text, link and optional code fields; its two image fields, a URL and a
 * drawable resource, both default to null.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.alert

import androidx.annotation.DrawableRes

data class InfoAlertConfig(
    val title: String,
    val message: String,
    val linkText: String?,
    val linkUrl: String,
    val imageUrl: String? = null,
    val codeText: String? = null,
    val code: String? = null,
    @DrawableRes
    val imageRes: Int? = null
)
