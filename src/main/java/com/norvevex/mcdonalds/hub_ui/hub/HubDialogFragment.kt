/*
 * Shows the hub as a dialog: the binding inflates a container, setupView places a
 * HubComposeFragment in it, and onClose dismisses the dialog.
 */
package com.norvevex.mcdonalds.hub_ui.hub

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvevex.mcdonalds.core_ui.databinding.HubFragmentDialogBinding
import com.torravio.mcdonaldsbr.extensions.addOrReplaceFragment
import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment

/**
 * Tag for the hosted HubComposeFragment, not for the dialog.
 */
private const val DIALOG_TAG = "hubFragmentContainer"

class HubDialogFragment : BaseDialogBindingFragment<HubFragmentDialogBinding>(), HubDialogActions {
    companion object {
        fun newInstance() = HubDialogFragment()
    }

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> HubFragmentDialogBinding
        get() = HubFragmentDialogBinding::inflate

    /**
     * Hands this dialog to HubComposeFragment.newInstance and reads the container id from binding,
     * so the binding must already be inflated.
     */
    override fun setupView() {
        addOrReplaceFragment(
            fragment = HubComposeFragment.newInstance(this),
            fragmentContainerId = binding.hubFragmentContainer.id,
            tag = DIALOG_TAG
        )
    }

    override fun onClose() {
        dismiss()
    }
}
