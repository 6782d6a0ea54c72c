/*
 * Declares how a host shows errors, snackbars, permission alerts, the enrollment form dialog and
 * authentication. Nearly every parameter is a callback, so the caller learns the outcome only
 * through the lambda that gets invoked.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

import android.view.View
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.AlertDisplayType
import com.norvevex.mcdonalds.errors_commons.models.Failure

interface ShowMessageDispatcherOwner {

    fun showBaseError(error: Failure)

    /**
     * action is the only parameter here without a default, so every caller must pass it; stringId
     * defaults to null and permanent to false.
     */
    fun showSnackbarError(
        layout: View,
        stringId: Int? = null,
        permanent: Boolean = false,
        action: () -> Unit,
        message: String = emptyString(),
    )

    fun showGpsAlertPermission(
        accept: () -> Unit,
        cancel: () -> Unit,
        alertDisplayType: AlertDisplayType = AlertDisplayType.GPS_ALERT_FOREGROUND_PERMISSION
    )

    /** Asks for leave to send notifications: onAccept if granted, onCancel if declined. */
    fun showNotificationAlert(onAccept: () -> Unit, onCancel: () -> Unit)

    fun showEnrollmentDynamicFormDialog(onDismiss: () -> Unit)

    /**
     * With no arguments, each call builds a new AuthenticationArgs(false) and a new
     * AuthenticationDialogActions, passes no deep link and allows anonymous users.
     */
    fun showAuthentication(
        args: AuthenticationArgs = AuthenticationArgs(false),
        actions: AuthenticationDialogActions = AuthenticationDialogActions(),
        deepLinkAnonymousUser: String? = null,
        anonymousUserAllowed: Boolean = true
    )
}
