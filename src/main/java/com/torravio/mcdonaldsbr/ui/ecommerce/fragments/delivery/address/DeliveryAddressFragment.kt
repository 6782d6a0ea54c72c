/*
 * Lets the user search for and pick a delivery address by turning screen events into intents for
 * DeliveryAddressWithHeaderViewModel, drawing the state it publishes and carrying out the one-off
 * actions it emits. onCreate starts collecting state and actions, and onBindViews wires the search
 * bar, address list, confirm button and delivery-type toggle. updateUi and handleAction are the
 * only consumers of the two flows. Work outside this screen, such as the loading overlay, cart,
 * cache, coach marks and snackbars, goes to owners found through findInHierarchy; when no owner is
 * found, the call is skipped.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentAddressDeliveryBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.model.parcelize.ParcelDirectionPredicted
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.commons.ShowMessageDispatcherOwner
import com.torravio.mcdonaldsbr.ui.ecommerce.DeliveryActionsHandler
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection.DeliveryAddressWithHeaderViewModel
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection.DeliveryAddressWithHeaderViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.google.android.libraries.places.api.Places
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class DeliveryAddressFragment : Hilt_DeliveryAddressFragment() {

    /**
     * Provides the generated inflate function as the factory for this screen's view binding.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddressDeliveryBinding =
        FragmentAddressDeliveryBinding::inflate

    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

    /**
     * Scoped to this fragment, so search results and loading state live as long as the fragment
     * rather than its view.
     */
    internal val viewModel: DeliveryAddressWithHeaderViewModel by viewModels()

    /**
     * Created on first use and kept in a fragment field, so it outlives each view; onDestroyView
     * detaches it. Both callbacks only send intents, and the view model decides what a click or
     * favourite toggle means.
     */
    private val adapter: AddressListAdapter by lazy {
        AddressListAdapter(
            onNeighbourClicked = { item -> viewModel.sendIntent(UiIntent.ItemClicked(item)) },
            onFavouriteClicked = { favorite -> viewModel.sendIntent(UiIntent.OnFavorite(favorite)) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // permissionsRequester is registered on the fragment lifecycle, not the view lifecycle, so
        // it follows the fragment from creation on.
        this.lifecycle.addObserver(permissionsRequester)

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state -> updateUi(state) }
        }

        // Actions get their own job because collecting a flow that never completes suspends
        // forever. A second collect placed after the first in the same block would never be
        // reached.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action -> handleAction(action) }
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        with(binding) {
            searchBar.hint = getString(R.string.edt_search_address)

            searchBar.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // A null Editable is ignored. Typing "ab" sends ClearList and "abc" sends
                // SearchAddress("abc"); every later edit of three or more characters sends a new
                // search, with no debouncing here.
                override fun afterTextChanged(s: Editable?) {
                    s?.let { text ->
                        // Search only from three characters on; shorter input clears the results
                        if (text.toString().length >= 3) {
                            viewModel.sendIntent(UiIntent.SearchAddress(text.toString()))
                        } else {
                            viewModel.sendIntent(UiIntent.ClearList)
                        }
                    }
                }
            })

            addressList.layoutManager = LinearLayoutManager(requireContext())
            addressList.adapter = adapter

            btnConfirmDirection.setOnClickListener {
                // Confirming without a chosen list entry opens the address detail on the device's
                // location.
                viewModel.sendIntent(UiIntent.OnLocateMe)
            }

            pickupToggle.onTypeSelected = { type ->
                viewModel.sendIntent(UiIntent.ChangeDeliveryType(type))
            }

            // Coach marking is checked on every bind, but Load is sent only for a fresh view. A
            // restored view relies on the state the view model already holds, which the state
            // collector draws again.
            viewModel.sendIntent(UiIntent.CheckCoachMarking)

            if (!isViewRestored) viewModel.sendIntent(UiIntent.Load)
        }
    }

    internal fun updateUi(state: DeliveryAddressWithHeaderViewModel.UiState) {
        // Without a LoadingOverlay owner, isLoading has no visible effect.
        val owner = findInHierarchy(LoadingOverlay::class)
        owner?.loading(state.isLoading)

        // The toggle is forced back to Delivery on each render, so a PickUp selection is not kept
        // on this screen; it only goes to the view model as ChangeDeliveryType.
        binding.pickupToggle.type = DeliveryType.Delivery
        binding.pickupToggle.setTexts(DeliveryType.Delivery, state.deliveryToggleSetup)
        adapter.submitList(state.addressList)
    }

    internal fun handleAction(action: DeliveryAddressWithHeaderViewModel.UiAction) {
        when (action) {
            is DeliveryAddressWithHeaderViewModel.UiAction.ShowDeleteAddressDialog ->
                dialogManager.showInformationAlert(action.config, onConfirm = action.onConfirm, onCancel = action.onCancel)

            is DeliveryAddressWithHeaderViewModel.UiAction.ShowConfirmAddressDialog ->
                dialogManager.showConfirmAddressDialog(action.config, onAccept = action.onAccept)

            is DeliveryAddressWithHeaderViewModel.UiAction.SetCartEmpty -> {
                // The cart is emptied before the cache is cleared; endCallback runs once clearing
                // ends.
                findInHierarchy(EcommerceOwner::class)?.setCartEmpty()
                // endCallback is handed only to the cache owner, so if no CacheMediatorOwner is
                // found, the callback never runs.
                findInHierarchy(CacheMediatorOwner::class)?.clearCacheBeforeChangeRestaurant(action.endCallback)
            }

            is DeliveryAddressWithHeaderViewModel.UiAction.GoToBack -> findNavController().popBackStack()

            is DeliveryAddressWithHeaderViewModel.UiAction.ShowCoachMarking -> {
                val owner = findInHierarchy(DeliveryActionsHandler::class)
                owner?.showCoachMarking()
            }

            is DeliveryAddressWithHeaderViewModel.UiAction.GoToSelection -> navigateToTypeSelection(action.type)

            is DeliveryAddressWithHeaderViewModel.UiAction.SetupGooglePlaces -> setupGooglePlaces(action.apikey)

            is DeliveryAddressWithHeaderViewModel.UiAction.NavigateToAddressDetail -> navigateToAddressDetail(action.direction)

            is DeliveryAddressWithHeaderViewModel.UiAction.ShowConfigurationRequestError -> showConfigurationRequestError()

            is DeliveryAddressWithHeaderViewModel.UiAction.ShowSaveAddressError -> findInHierarchy(ShowMessageDispatcherOwner::class)
                ?.showSnackbarError(binding.root, R.string.error_unexpected, false, {})

            is DeliveryAddressWithHeaderViewModel.UiAction.EnableEditSearch -> binding.searchBar.isEnabled = action.enabled
        }
    }

    /**
     * Search stays disabled until the user acts on the snackbar; its callback turns search back on
     * and sends Load again. The save error passes false and an empty callback instead.
     */
    private fun showConfigurationRequestError() {
        with(binding) {
            searchBar.isEnabled = false

            val owner = findInHierarchy(ShowMessageDispatcherOwner::class)
            owner?.showSnackbarError(
                root,
                R.string.error_unexpected,
                true,
                {
                    binding.searchBar.isEnabled = true
                    viewModel.sendIntent(UiIntent.Load)
                }
            )
        }
    }

    private fun navigateToAddressDetail(direction: ParcelDirectionPredicted?) {
        val action =
            DeliveryAddressFragmentDirections.actionMcDeliveryAddressFragmentToAddressDetailFragment(
                direction
            )
        // The action can arrive after the fragment is detached, and findNavController would then
        // fail. A null direction is passed on to the detail screen unchanged.
        if (isAdded) findNavController().navigate(action)
    }

    private fun setupGooglePlaces(apikey: String) {
        // The Places SDK is process-wide, so repeated SetupGooglePlaces actions initialise it only
        // once, with the first key received.
        if (!Places.isInitialized()) Places.initializeWithNewPlacesApiEnabled(requireContext(), apikey)
    }

    private fun navigateToTypeSelection(type: DeliveryType) {
        when (type) {
            DeliveryType.PickUp -> findNavController().navigate(R.id.action_global_selectRestaurantFragment)
            DeliveryType.Delivery -> findNavController().navigate(R.id.action_global_selectAddressFragment)
            else -> {}
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before super tears down the view;
        // otherwise the old RecyclerView stays referenced after its view is gone.
        binding.addressList.adapter = null
        super.onDestroyView()
    }
}
