/*
 * Lets enrollment dialog content toggle the loading indicator and show a toast inside the dialog.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.commons

import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo

interface EnrollmentBaseDialogActions {
    fun isLoading(enable: Boolean)
    fun showToastInDialog(data: CustomToastInfo)
}
