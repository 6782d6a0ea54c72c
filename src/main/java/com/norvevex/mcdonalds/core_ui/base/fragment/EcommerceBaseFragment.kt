/*
 * Base for ViewBinding fragments that take over the system back button. Each onResume registers
 * one back callback with the activity's dispatcher, bound to this fragment's lifecycle. A back
 * press copies isBackPressedEnabled into the callback and then calls onBackPressed. By default,
 * onBackPressed detaches the callback and pops the navigation back stack. Subclasses can override
 * either member.
 */
package com.norvevex.mcdonalds.core_ui.base.fragment

import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.norvevex.mcdonalds.core_ui.base.bar.BaseBarOwnerFragment
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import javax.inject.Inject

abstract class EcommerceBaseFragment<V: ViewBinding> : BaseBarOwnerFragment<V>() {

    @Inject
    lateinit var ecommerceDialogManager: EcommerceDialogManager
    open var isBackPressedEnabled: Boolean = true

    /**
     * Created enabled; handleOnBackPressed later reapplies isBackPressedEnabled, so setting that
     * flag to false lets later presses pass to other dispatcher handlers.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Sync the callback's enabled state with the fragment's flag before handling back
            isEnabled = isBackPressedEnabled
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Passing the fragment as lifecycle owner makes the dispatcher handle this callback only
        // while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this@EcommerceBaseFragment, onBackPressedCallback)
    }

    open fun onBackPressed() {
        // Detached first so this fragment stops intercepting back presses once it leaves; when no
        // nav controller is found, nothing is popped.
        onBackPressedCallback.remove()
        findSafeNavController()?.popBackStack()
    }
}
