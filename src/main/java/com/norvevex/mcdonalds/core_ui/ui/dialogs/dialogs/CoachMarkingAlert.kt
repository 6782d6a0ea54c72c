/*
 * Shows a coach-mark dialog with a dark custom theme. The user can close it only through its
 * accept button.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.databinding.FragmentAlertCoachMarkingBinding
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment

class CoachMarkingAlert : BaseDialogBindingFragment<FragmentAlertCoachMarkingBinding>() {

    private val bindingInflater:
            (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertCoachMarkingBinding =
        FragmentAlertCoachMarkingBinding::inflate

    /**
     * Overrides the dialog theme so that this alert uses the dark style instead of the base one.
     */
    override fun getTheme(): Int = R.style.CustomDialogFragment_Dark

    override val getBinding:
                (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertCoachMarkingBinding
        get() = bindingInflater

    override fun setupView() {
        // Turning cancelable off stops back presses and outside taps from closing it, so the
        // button's dismiss() is the only exit.
        isCancelable = false
        binding.dialogAcceptButton.setOnClickListener {
            dismiss()
        }
    }

}
