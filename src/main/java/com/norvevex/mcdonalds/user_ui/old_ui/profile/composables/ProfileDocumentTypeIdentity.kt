/*
 * Gives back the modifier it was passed unchanged, as an identity mapping.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.composables

import androidx.compose.ui.Modifier

private object ProfileDocumentTypeIdentity : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = modifier
}
