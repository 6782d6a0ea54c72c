/*
 * Shows the Club VIP and CSAT survey dialogs on whatever activity the provider currently reports,
 * and lets at most one of them be open at a time. Each show method returns early while the shared
 * flag is set. Otherwise it builds the dialog with a dismiss callback that clears the flag and
 * then calls the caller's callback. Only after that does it set the flag and show the dialog.
 */
package com.norvevex.mcdonalds.survey_ui.dialog

import androidx.fragment.app.FragmentActivity

import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatItemParcel
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyDialog
import com.norvevex.mcdonalds.survey_ui.ui.cva.ClubVipAutomacDialog

class SurveyDialogManager(
    private val currentActivityProvider: CurrentActivityProvider
) : BaseDialogManager() {

    /**
     * Both show methods share this flag, so an open Club VIP dialog also blocks the CSAT dialog,
     * and the reverse.
     */
    private var isDialogShowed = false

    override val activity: FragmentActivity?
        get() = currentActivityProvider.activity

    fun showClubVipDialog(onFormDone: (Boolean) -> Unit, onDismiss: () -> Unit = {}) {
        if (isDialogShowed) return
        val dialog = ClubVipAutomacDialog.newInstance(
            onFormDone = onFormDone,
            onDismiss = {
                isDialogShowed = false
                onDismiss()
            }
        )
        // Set only when an activity is available to show the dialog; later dialogs stay blocked
        // until a dismiss resets it.
        val currentActivity = activity ?: return
        isDialogShowed = true
        currentActivity.showDialog(dialog)
    }

    fun showCsatRatingOrderDialog(args: CsatItemParcel, onDismiss: () -> Unit = {}) {
        if (isDialogShowed) return
        val dialog = CsatSurveyDialog.newInstance(args) {
            isDialogShowed = false
            onDismiss()
        }
        val currentActivity = activity ?: return
        isDialogShowed = true
        currentActivity.showDialog(dialog)
    }
}
