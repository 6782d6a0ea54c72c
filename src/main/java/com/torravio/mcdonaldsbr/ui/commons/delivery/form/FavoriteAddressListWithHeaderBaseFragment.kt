/*
 * Shows a list of favorite addresses together with a delivery-type toggle and a search button, and
 * passes every user input to FavoriteAddressListWithHeaderViewModel as an intent. The view model's
 * state flow and its one-shot action flow are collected while the fragment is STARTED. State
 * drives the loading overlay, the embedded list and the toggle texts. Actions go to the
 * host-supplied action callback or to an ancestor found with findInHierarchy. The embedded
 * FavoriteAddressListBaseFragment reports clicks back here through FavoriteAddressListBaseAction.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.databinding.FragmentFavoriteAddressListWithHeaderBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggleUi
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.location_domain.AddressSearched
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteAddressListWithHeaderBaseFragment :
    Hilt_FavoriteAddressListWithHeaderBaseFragment(),
    FavoriteAddressListBaseAction {

    companion object {
        /**
         * The action is assigned only here and is not put into arguments, so an instance built any
         * other way keeps it null and every action?. call below does nothing.
         */
        fun newInstance(action: FavoriteAddressListWithHeaderBaseAction) =
            FavoriteAddressListWithHeaderBaseFragment().apply { this.action = action }
    }

    private var action: FavoriteAddressListWithHeaderBaseAction? = null

    private val viewModel: FavoriteAddressListWithHeaderViewModel by viewModels()

    /**
     * Lazy, so every onBindViews and updateUi call uses the same child instance, which gets this
     * fragment as its click listener.
     */
    private val favoriteAddressListBase: FavoriteAddressListBaseFragment by lazy {
        FavoriteAddressListBaseFragment.newInstance(this)
    }

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFavoriteAddressListWithHeaderBinding
        get() = FragmentFavoriteAddressListWithHeaderBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors are registered once in onCreate, not per view, and each runs in its own
        // job tied to Lifecycle.State.STARTED.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        // commitNow attaches the child synchronously, before onBindViews returns, instead of on a
        // later main-thread pass.
        with(childFragmentManager.beginTransaction()) {
            replace(com.torravio.mcdonaldsbr.R.id.favoriteAddressListBaseFragment, favoriteAddressListBase)
            commitNow()
        }

        binding.pickupToggle.onTypeSelected = { type ->
            viewModel.sendIntent(FavoriteAddressListWithHeaderViewModel.UiIntent.ChangeDeliveryType(type))
        }

        binding.btGoSearch.setOnClickListener {
            viewModel.sendIntent(FavoriteAddressListWithHeaderViewModel.UiIntent.OnOtherAddress)
        }

        // Loading runs only for a fresh view, so a restored view shows the view model's existing
        // state without fetching again.
        if (!isViewRestored) {
            viewModel.sendIntent(FavoriteAddressListWithHeaderViewModel.UiIntent.LoadFavoriteAddresses)
        }
    }

    private fun updateUi(state: FavoriteAddressListWithHeaderViewModel.UiState) {
        //Loading
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)

        // Favorites
        favoriteAddressListBase.submitFavoriteList(state.favorites)

        //Toggle
        setupToggleTexts(state.ecommerceState, state.deliveryTypeToggleSetup)
    }

    /**
     * The toggle texts change only when the state has a toggle setup, so a null setup leaves the
     * toggle as it was. A missing delivery type goes through orDefault.
     */
    private fun setupToggleTexts(ecommerceState: EcommerceState, deliveryTypeToggleSetup: DeliveryTypeToggleUi?) {
        deliveryTypeToggleSetup?.let { binding.pickupToggle.setTexts(ecommerceState.type.orDefault(), it) }
    }

    private fun handleAction(action: FavoriteAddressListWithHeaderViewModel.UiAction) {
        // The dialog branches need both action and its ecommerceDialogManager to be present, or
        // nothing is shown. If no CacheMediatorOwner is found in the hierarchy, ClearCache's
        // endCallback is never called.
        when (action) {
            is FavoriteAddressListWithHeaderViewModel.UiAction.NavigateForm -> navigateAddressForm(action.popBackStack)
            is FavoriteAddressListWithHeaderViewModel.UiAction.GoToSelection -> navigateToTypeSelection(action.type)
            is FavoriteAddressListWithHeaderViewModel.UiAction.ShowConfirmationAlert -> this.action?.ecommerceDialogManager?.showInformationAlert(config = action.config, onConfirm = action.onConfirm, onCancel = action.onCancel)
            FavoriteAddressListWithHeaderViewModel.UiAction.GoToHome -> goToBack()
            is FavoriteAddressListWithHeaderViewModel.UiAction.ClearCache -> findInHierarchy<CacheMediatorOwner>()?.clearCacheBeforeChangeRestaurant(action.endCallback)
            FavoriteAddressListWithHeaderViewModel.UiAction.ShowSaveAddressError ->
                showSaveAddressError()
        }
    }

    private fun navigateAddressForm(popBackStack: Boolean) {
        action?.onNavigateAddressForm(popBackStack)
    }

    private fun goToBack() {
        action?.goBack()
    }

    private fun showSaveAddressError() {
        action?.ecommerceDialogManager?.showEcommerceAddressError(
            title = com.torravio.mcdonaldsbr.R.string.error_generic_title,
            message = com.torravio.mcdonaldsbr.R.string.delivery_address_places_search_error
        )
    }

    private fun navigateToTypeSelection(type: DeliveryType) {
        action?.onNavigateToTypeSelection(type)
    }

    /**
     * The child list's callbacks land here and are turned into view-model intents, so selection
     * logic stays in the view model.
     */
    override fun onFavoriteClicked(address: FavoriteAddress) {
        viewModel.sendIntent(FavoriteAddressListWithHeaderViewModel.UiIntent.OnFavorite(address))
    }

    override fun onItemClicked(address: AddressSearched) {
        viewModel.sendIntent(FavoriteAddressListWithHeaderViewModel.UiIntent.ItemClicked(address))
    }
}
