/*
 * Identity Modifier transform: the caller's Modifier passes through untouched.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.composables

import androidx.compose.ui.Modifier

private val FirstNameProfileEditTextModifierIdentity: (Modifier) -> Modifier = { it }
