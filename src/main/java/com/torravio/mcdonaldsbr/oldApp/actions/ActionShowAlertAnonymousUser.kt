/*
 * Declares how to prompt a user who has not logged in, with one callback for accepting the prompt
 * and one for cancelling it.
 */
package com.torravio.mcdonaldsbr.oldApp.actions

import android.app.Activity

interface ActionShowAlertAnonymousUser {

    fun showAlertAnonymousUser(activity: Activity?,
                               acceptAnonymousUserListener: () -> Unit,
                               cancelledAction: () -> Unit)
}
