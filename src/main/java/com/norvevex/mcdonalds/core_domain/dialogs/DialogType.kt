/*
 * Lists the kinds of dialog as plain enum constants carrying no data.
 */
package com.norvevex.mcdonalds.core_domain.dialogs

enum class DialogType {
    DefaultDialog,
    ConfirmationEmailDialog,
    TermsDialog,
    AlertNotificationDialog,
    UpdateDialog,
    UpdateForceDialog,
    PermissionsDialog
}
