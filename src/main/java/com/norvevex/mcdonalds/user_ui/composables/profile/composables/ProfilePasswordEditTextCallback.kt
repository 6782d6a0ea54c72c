/*
 * No-op callback that ignores the isShowing flag and returns Unit.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.composables

private val ProfilePasswordEditTextCallback : (Boolean) -> Unit = { isShowing -> Unit }
