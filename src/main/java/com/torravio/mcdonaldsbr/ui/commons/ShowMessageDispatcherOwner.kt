/*
 * Contract for showing errors, snackbars and permission alerts. Each alert takes accept and cancel
 * callbacks for the user's choice.
 */
package com.torravio.mcdonaldsbr.ui.commons

import android.view.View
import androidx.annotation.StringRes
import com.norvevex.mcdonalds.core_domain.failure.Failure

interface ShowMessageDispatcherOwner {

    fun showBaseError(error: Failure)

    /**
     * Only layout and action are required. The other parameters have defaults.
     */
    fun showSnackbarError(
        layout: View,
        @StringRes stringId: Int? = null,
        permanent: Boolean = false,
        action: () -> Unit,
        message: String = ""
    )

    fun showNotificationAlert(accept: () -> Unit, cancel: () -> Unit)

    fun showGpsAlertPermission(accept: () -> Unit, cancel: () -> Unit)

}
