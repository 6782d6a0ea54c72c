/*
 * Modifier transform that throws away its input and returns defaultModifier.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.composables

import androidx.compose.ui.Modifier

private val ProfilePasswordEditTextModifierDefault : (Modifier) -> Modifier = {
    defaultModifier
}
