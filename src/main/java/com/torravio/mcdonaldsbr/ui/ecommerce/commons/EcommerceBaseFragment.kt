/*
 * Base fragment for e-commerce screens that injects the dialog managers and routes system back
 * presses through one callback registered with the activity dispatcher on every resume. When back
 * is pressed, the callback first syncs its enabled flag with isBackPressedEnabled() and then calls
 * onBackPressed(). By default that removes the callback and pops the navigation back stack.
 * Subclasses can override onBackPressed() or switch handling off with setBackPressedEnabled.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.commons

import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager
import com.torravio.mcdonaldsbr.ui.commons.BaseBarOwnerFragment
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import com.norvevex.mcdonalds.location_ui.managers.LocationDialogManager
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager
import com.norvevex.mcdonalds.payments_ui.managers.PaymentDialogManager
import javax.inject.Inject

abstract class EcommerceBaseFragment<V : ViewBinding> : BaseBarOwnerFragment<V>() {

    @Inject
    lateinit var appDialogManager: AppDialogManager

    @Inject
    lateinit var ecommerceDialogManager: EcommerceDialogManager

    @Inject
    lateinit var locationDialogManager: LocationDialogManager

    @Inject
    lateinit var orderDialogManager: OrderDialogManager

    @Inject
    lateinit var paymentDialogManager: PaymentDialogManager

    private var isBackPressedEnabled: Boolean = true
    open fun isBackPressedEnabled(): Boolean {
        return isBackPressedEnabled
    }
    open fun setBackPressedEnabled(value: Boolean) {
        isBackPressedEnabled = value
        // The dispatcher skips disabled callbacks, so turning this off lets back presses go to
        // other handlers.
        onBackPressedCallback.isEnabled = value
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Keeps the callback active only while back handling is allowed
            isEnabled = isBackPressedEnabled()
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // With the fragment as lifecycle owner, the callback only receives events while started,
        // and each resume adds it back after onBackPressed() removed it.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    open fun onBackPressed() {
        // Removing the callback first stops this fragment from intercepting again while it leaves.
        onBackPressedCallback.remove()
        findSafeNavController()?.popBackStack()
    }
}
