/*
 * Lists the dialog kinds, including normal and forced update dialogs.
 */
package com.torravio.mcdonaldsbr.ui.dialogs

enum class DialogType {
    DefaultDialog,
    ConfirmationEmailDialog,
    TermsDialog,
    AlertNotificationDialog,
    UpdateDialog,
    UpdateForceDialog
}
