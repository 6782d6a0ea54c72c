/*
 * Runs an address-search screen: a header with a locate-me button sits above a child
 * DeliveryAddressBaseFragment, which holds the search bar and the address list. User events from
 * the child come back through the DeliveryAddressBaseAction callbacks and are sent on to the view
 * model as UiIntents. The view model answers through two flows: state, which carries the loading
 * flag and the address list, and actions, which carries one-off navigation, dialogs and errors.
 * Navigation goes through the action object passed to newInstance; other effects go through owners
 * found in the view hierarchy.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentBaseWithHeaderAddressDeliveryBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators.EcommerceMediatorOwner
import com.google.android.libraries.places.api.Places
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelDirectionPredicted
import com.norvevex.mcdonalds.location_domain.AddressSearched
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryAddressWithHeaderBaseFragment : Hilt_DeliveryAddressWithHeaderBaseFragment(),
    DeliveryAddressBaseAction {

    /**
     * MIN_CHARACTERS is the threshold used by onSearchAddress.
     */
    companion object {
        // Minimum text length before an address search is sent
        private const val MIN_CHARACTERS = 3

        /**
         * The action is stored only in this field, not in the arguments bundle; while it is null,
         * every call made through action? is skipped.
         */
        fun newInstance(action: DeliveryAddressWithHeaderAction) =
            DeliveryAddressWithHeaderBaseFragment().also { it.action = action }
    }

    private var action: DeliveryAddressWithHeaderAction? = null

    private val viewModel: DeliveryAddressWithHeaderViewModel by viewModels()

    /**
     * Being lazy, one child instance is created on first use and reused for the transaction and
     * every later call; this fragment is passed in as its callback target.
     */
    private val deliveryAddressBaseFragment: DeliveryAddressBaseFragment by lazy {
        DeliveryAddressBaseFragment.newInstance(this, permissionsRequester)
    }

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBaseWithHeaderAddressDeliveryBinding
        get() = FragmentBaseWithHeaderAddressDeliveryBinding::inflate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both collectors are registered once in onCreate and are tied to the STARTED state, so UI
        // updates and actions are handled only while the fragment is at least started.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    private fun updateUi(state: DeliveryAddressWithHeaderViewModel.UiState) {
        // If no LoadingOverlay exists up the hierarchy, the loading flag is dropped.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)

        deliveryAddressBaseFragment.submitListAdapter(state.addressList)
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        // commitNow runs the transaction synchronously, so the child is attached before the
        // intents below can lead to calls on it.
        childFragmentManager.commitNow {
            replace(R.id.deliveryBaseFragment, deliveryAddressBaseFragment)
        }

        binding.btLocateMe.setOnClickListener {
            viewModel.sendIntent(DeliveryAddressWithHeaderViewModel.UiIntent.OnLocateMe)
        }

        // The coach-marking check is sent on every bind. Load is skipped for a restored view, so
        // the existing state is reused instead of fetched again.
        viewModel.sendIntent(DeliveryAddressWithHeaderViewModel.UiIntent.CheckCoachMarking)

        if (!isViewRestored) {
            viewModel.sendIntent(DeliveryAddressWithHeaderViewModel.UiIntent.Load)
        }
    }

    private fun handleAction(action: DeliveryAddressWithHeaderViewModel.UiAction) {
        when (action) {
            is DeliveryAddressWithHeaderViewModel.UiAction.NavigateToAddressDetail -> action.direction?.let { navigateToAddressDetail(it) }
            DeliveryAddressWithHeaderViewModel.UiAction.GoToBack -> goToBack()
            is DeliveryAddressWithHeaderViewModel.UiAction.EnableEditSearch -> deliveryAddressBaseFragment.enableSearchBar(
                action.enabled
            )
            is DeliveryAddressWithHeaderViewModel.UiAction.GoToSelection -> navigateToTypeSelection(action.type)
            is DeliveryAddressWithHeaderViewModel.UiAction.ShowConfigurationRequestError -> showConfigurationRequestError()
            DeliveryAddressWithHeaderViewModel.UiAction.ShowSaveAddressError -> showSaveAddressError()
            is DeliveryAddressWithHeaderViewModel.UiAction.ShowDeleteAddressDialog -> {
                // this.action is needed here because the when subject, also named action, shadows
                // the field.
                this.action?.ecommerceDialogManager?.showInformationAlert(
                    action.config,
                    onConfirm = action.onConfirm,
                    onCancel = action.onCancel,
                )
            }

            is DeliveryAddressWithHeaderViewModel.UiAction.SetupGooglePlaces -> setupGooglePlaces(
                action.apikey
            )
            is DeliveryAddressWithHeaderViewModel.UiAction.SetCartEmpty -> {
                // The cart is emptied first, then the cache is cleared with endCallback passed
                // through; if either owner is missing, only its step is skipped.
                findInHierarchy<EcommerceOwner>()?.setCartEmpty()
                findInHierarchy<CacheMediatorOwner>()?.clearCacheBeforeChangeRestaurant(action.endCallback)
            }
            is DeliveryAddressWithHeaderViewModel.UiAction.ShowCoachMarking -> findInHierarchy<EcommerceMediatorOwner>()?.showCoachMarking()
            is DeliveryAddressWithHeaderViewModel.UiAction.ShowConfirmAddressDialog -> {
                // dialogManager comes from the base class, unlike the other dialogs, which go
                // through the action.
                dialogManager.showConfirmAddressDialog(
                    action.config,
                    onAccept = action.onAccept
                )
            }
        }
    }

    private fun goToBack() {
        action?.goBack()
    }

    private fun navigateToAddressDetail(direction: ParcelDirectionPredicted) {
        action?.onNavigateToAddressDetail(direction)
    }

    private fun showSaveAddressError() {
        action?.ecommerceDialogManager?.showEcommerceAddressError(R.string.error_generic_title,
            R.string.delivery_address_places_search_error)
    }

    private fun showConfigurationRequestError() {
        // Search stays disabled while the error is shown. The retry callback re-enables text
        // search before sending Load again.
        deliveryAddressBaseFragment.enableSearchBar(false)
        findInHierarchy<ShowMessageDispatcherOwner>()?.showSnackbarError(
            binding.root, R.string.error_unexpected, true, {
                viewModel.sendIntent(DeliveryAddressWithHeaderViewModel.UiIntent.EnableTextSearch)
                viewModel.sendIntent(DeliveryAddressWithHeaderViewModel.UiIntent.Load)
            }
        )
    }

    private fun setupGooglePlaces(apikey: String) {
        // Places is initialized only once per process; once it is initialized, any later apikey is
        // ignored.
        if (Places.isInitialized().not()) Places.initializeWithNewPlacesApiEnabled(requireContext(), apikey)
    }

    private fun navigateToTypeSelection(type: DeliveryType) {
        action?.onNavigateToTypeSelection(type)
    }

    /**
     * Callbacks from the child fragment only wrap their argument in an intent; the view model
     * decides what follows.
     */
    override fun onFavouriteAddressClicked(favoriteAddress: FavoriteAddress) {
        viewModel.sendIntent(
            DeliveryAddressWithHeaderViewModel.UiIntent.OnFavorite(
                address = favoriteAddress
            )
        )
    }

    override fun onItemClicked(addressSearched: AddressSearched) {
        viewModel.sendIntent(
            DeliveryAddressWithHeaderViewModel.UiIntent.ItemClicked(
                addressSearched
            )
        )
    }

    override fun onSearchAddress(text: String) {
        text?.let {
            // For example, "ab" (2 characters) sends ClearList, and "abc" (3) sends
            // SearchAddress("abc"). Because text is non-null, the let block always runs.
            if (it.length >= MIN_CHARACTERS) {
                viewModel.sendIntent(DeliveryAddressWithHeaderViewModel.UiIntent.SearchAddress(it))
            } else {
                viewModel.sendIntent(DeliveryAddressWithHeaderViewModel.UiIntent.ClearList)
            }
        }
    }
}
