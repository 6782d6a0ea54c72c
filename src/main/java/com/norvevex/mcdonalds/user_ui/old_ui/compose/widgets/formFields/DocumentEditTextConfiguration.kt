/*
 * Document field state: a required country, plus an optional value, plain or annotated error,
 * clickableTag, and a mandatory flag.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields

import androidx.compose.ui.text.AnnotatedString

class DocumentEditTextConfiguration(
    val value: String? = null,
    val country: String,
    val error: String? = null,
    val annotatedError: AnnotatedString? = null,
    val clickableTag: String? = null,
    val isMandatory: Boolean = false,
)
