/*
 * Shows a delivery-address confirmation screen by hosting a shared base fragment as a child and
 * feeding it the selected address from the view model's state. The factory keeps the caller's
 * actions object in a field and puts the address into the arguments under "args". onCreate
 * collects state while the fragment is STARTED, and onBindViews attaches the child. Both callbacks
 * from the base fragment are passed on to the actions object.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentDeliveryAddressConfirmBinding
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressConfirmBaseAction
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressConfirmBaseFragment
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryAddressConfirmFragment : Hilt_DeliveryAddressConfirmFragment(),
        DeliveryAddressConfirmBaseAction {

    companion object {
        fun newInstance(action: ConfirmAddressColombiaActions, parcelAddress: ParcelAddress) = DeliveryAddressConfirmFragment()
            .apply {
                // The actions object lives only in this field and is not in the arguments, so a
                // fragment the system rebuilds starts with null actions.
                this.actions = action
                this.arguments = bundleOf("args" to parcelAddress)
            }
    }

    private var actions: ConfirmAddressColombiaActions? = null
    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

    private val viewModel: DeliveryAddressConfirmViewModel by viewModels()

    /**
     * Built lazily from this fragment, so updateUi and onBindViews share one child instance.
     */
    private val deliveryAddressConfirmBaseFragment by lazy { DeliveryAddressConfirmBaseFragment.newInstance(this) }

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeliveryAddressConfirmBinding
        get() = FragmentDeliveryAddressConfirmBinding::inflate

    override val manageHeaderContent: Boolean
        get() = false

    override val manageLoginBanner: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(Lifecycle.State.STARTED) {
            // Each UiState that is emitted goes to updateUi, which passes its selected address to
            // the child.
            viewModel.state.collect{ updateUi(it) }
        }
    }

    private fun updateUi(uiState: DeliveryAddressConfirmViewModel.UiState) {
        deliveryAddressConfirmBaseFragment.setAddressInfo(uiState.selectedAddress)
    }

    override fun onBindViews(
        root: View,
        savedInstanceState: Bundle?,
        isViewRestored: Boolean
    ) {
        with(childFragmentManager.beginTransaction()) {
            replace(R.id.deliveryAddressConfirmBaseFragment, deliveryAddressConfirmBaseFragment)
            // commitNow attaches the child at once, so the child is in place before this method
            // returns.
            commitNow()
        }
    }

    override fun onBackToolbarDeliveryAddressConfirm() {
        // If actions is null, the ?. call skips the back press and nothing happens.
        actions?.onBackPress()
    }

    override fun goBack() {
        actions?.onClickStart()
    }
}
