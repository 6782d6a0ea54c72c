/*
 * Dark-themed dialog that can only be closed with its accept button, which dismisses it. The base
 * class inflates the layout through the getBinding hook and then calls setupView to wire the
 * button.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentAlertCoachMarkingBinding
import com.torravio.mcdonaldsbr.ui.commons.BaseDialogBindingFragment

class CoachMarkingAlert : BaseDialogBindingFragment<FragmentAlertCoachMarkingBinding>() {
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertCoachMarkingBinding =
        FragmentAlertCoachMarkingBinding::inflate

    override fun getTheme(): Int = R.style.CustomDialogFragment_Dark

    override fun setupView() {
        // Back presses and taps outside cannot close this dialog.
        isCancelable = false
        binding.dialogAcceptButton.setOnClickListener {
            dismiss()
        }
    }
}
