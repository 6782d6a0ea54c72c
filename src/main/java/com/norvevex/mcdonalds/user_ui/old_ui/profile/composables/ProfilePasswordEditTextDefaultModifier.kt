/*
 * Ignores its modifier argument and always yields the shared defaultModifier value.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.composables

import androidx.compose.ui.Modifier

private object ProfilePasswordEditTextDefaultModifier : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = defaultModifier
}
