/*
 * Groups two callbacks: a no-argument one for error clicks and one receiving a changed string.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

class DocumentEditTextActions(
    val onClickError: () -> Unit,
    val onItemChanged: (String) -> Unit
)
