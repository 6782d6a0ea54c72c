/*
 * Immutable field state where only country is required; value and all the error details default to
 * null, and mandatory defaults to false.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

import androidx.compose.ui.text.AnnotatedString

class DocumentEditTextConfiguration(
    val value: String? = null,
    val country: String,
    val error: String? = null,
    val annotatedError: AnnotatedString? = null,
    val clickableTag: String? = null,
    val isMandatory: Boolean = false,
)
