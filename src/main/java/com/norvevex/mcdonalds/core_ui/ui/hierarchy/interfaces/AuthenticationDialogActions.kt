/*
 * Groups the authentication dialog's callbacks, each defaulting to a no-op so callers set only
 * those they need.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

data class AuthenticationDialogActions(
    val onUserLogged: () -> Unit = {},
    val onBack: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    val onChangeCountries: () -> Unit = {}
)
