/*
 * No-op String callback that ignores its argument and returns Unit.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.composables

private val ProfileFixTextCallback : (String) -> Unit = { Unit }
