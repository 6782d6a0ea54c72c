/*
 * Collects a delivery street and an optional complement, sends them to the view model as intents,
 * and renders the city, state, loading flag and button state that come back. In onCreate it
 * resolves a navigation callback and starts two lifecycle-tied collectors, one for UI state and
 * one for one-shot actions. View binding then requests cities, reports every street edit and sends
 * the complement when the confirm button is clicked. Actions are passed to the callback or to
 * owners found in the fragment hierarchy for loading, cart clearing and cache clearing.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentDeliveryAddressFormBaseBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseViewModel.UiState
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import com.norvevex.mcdonalds.location_ui.mappers.ParcelColombiaCity
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryAddressFormBaseFragment :
    Hilt_DeliveryAddressFormBaseFragment() {
    override val getBinding: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentDeliveryAddressFormBaseBinding = FragmentDeliveryAddressFormBaseBinding::inflate
    private val viewModel: DeliveryAddressFormBaseViewModel by viewModels()

    /**
     * Null until newInstance sets it or onCreate finds it in the hierarchy; every use goes through
     * a safe call, so with no callback navigation and the error dialog are skipped.
     */
    private var action: DeliveryAddressFormBaseAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looks up the hierarchy only when newInstance left the field empty, so a callback passed
        // in directly takes precedence.
        if (action == null) action = findInHierarchy(DeliveryAddressFormBaseAction::class)
        // State and actions run in separate jobs because each collect suspends while its flow
        // stays active, so one job could not serve both.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state -> updateUi(state = state) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action -> handleAction(action = action) }
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) =
        with(binding) {
            // Runs on every view binding, whatever the value of isViewRestored.
            viewModel.sendIntent(UiIntent.LoadCities)
            edtStreetDelivery.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Sends the whole current text after each change, not the edited part, so the
                    // view model always holds the latest street.
                    viewModel.sendIntent(UiIntent.SetStreetCity(street = s.toString()))
                }
            })
            // Unlike the street, the complement is read only at click time and is not tracked as
            // the user types.
            btnConfirmAddress.onSingleClick {
                viewModel.sendIntent(
                    UiIntent.OnCheckAddress(
                        complement = edtOptionalAdd.text.toString(),
                    )
                )
            }
        }

    private fun updateUi(state: UiState) = with(binding) {
        // If no LoadingOverlay is found in the hierarchy, the loading flag has no visible effect.
        findInHierarchy(LoadingOverlay::class)?.loading(
            enable = state.isLoading
        )
        tvCity.setText(state.city)
        tvState.setText(state.state)
        // Enablement comes only from state, so the view model decides when the form can be
        // confirmed.
        btnConfirmAddress.isEnabled = state.buttonEnabled
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.GoToConfirmAddress -> navigateToAddressDetail(args = action.args)
            UiAction.ShowAddressSearchError -> showAddressSearchError()
            is UiAction.GoToSelection -> navigateToTypeSelection(type = action.type)
            UiAction.SetCartEmpty -> findInHierarchy(EcommerceOwner::class)?.setCartEmpty()
            is UiAction.ClearCache -> {
                // The endCallback is handed to the cache owner, so it runs only if such an owner
                // is found.
                findInHierarchy(CacheMediatorOwner::class)?.clearCacheBeforeChangeRestaurant(action.endCallback)
            }

        }
    }

    private fun navigateToAddressDetail(args: ParcelAddress) {
        action?.navigateToConfirmAddress(args = args)
    }

    private fun showAddressSearchError() {
        // The dialog manager is reached through the callback, so both must be present for the
        // error to show.
        action?.ecommerceDialogManager?.showEcommerceAddressError(
            title = R.string.app_name,
            message = R.string.delivery_address_places_search_error
        )
    }

    private fun navigateToTypeSelection(type: DeliveryType) {
        action?.onNavigateToTypeSelection(type = type)
    }

    companion object {
        fun newInstance(args: ParcelColombiaCity?, action: DeliveryAddressFormBaseAction) =
            DeliveryAddressFormBaseFragment().apply {
                // A null city is stored too, under the "args" key.
                arguments = bundleOf("args" to args)
                // The action callback is held only in this field, not in the bundle, so a fragment
                // recreated by the system looks the action up in its hierarchy in onCreate.
                this.action = action
            }
    }
}
