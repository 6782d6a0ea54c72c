/*
 * Callbacks for a document field's error click and its text changes.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.compose.widgets.formFields

class DocumentEditTextActions(
    val onClickError: () -> Unit,
    val onItemChanged: (String) -> Unit,
)
