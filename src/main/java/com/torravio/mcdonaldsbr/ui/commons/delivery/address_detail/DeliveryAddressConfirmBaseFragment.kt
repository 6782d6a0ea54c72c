/*
 * Shows a delivery address for confirmation on a map that cannot be zoomed or dragged, with city,
 * street and complement fields, plus an alias field and a favorite toggle. User input goes to the
 * view model as intents. The view model's state and one-off actions are collected only while the
 * fragment is started: state redraws the views, and actions lead to navigation, dialogs, clearing
 * the cache or a save intent sent back to the view model. The host callback and the initial
 * address must be passed through newInstance before the view is bound, because onBindViews reads
 * both.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentDeliveryAddressConfirmBaseBinding
import com.torravio.mcdonaldsbr.extensions.onAfterTextChanged
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail.google_maps.AddressMapHandler
import com.google.android.gms.maps.SupportMapFragment
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.extensions.setInputError
import com.norvevex.mcdonalds.core_ui.extensions.setLeftDrawable
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.location_domain.Address
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryAddressConfirmBaseFragment :
    Hilt_DeliveryAddressConfirmBaseFragment() {

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeliveryAddressConfirmBaseBinding =
        FragmentDeliveryAddressConfirmBaseBinding::inflate

    private val viewModel: DeliveryAddressConfirmBaseViewModel by viewModels()
    /**
     * While this is null, toolbar back, goBack and the address error dialog do nothing, because
     * each is reached through a safe call.
     */
    private var action: DeliveryAddressConfirmBaseAction? = null
    /**
     * Kept only in memory and set only by newInstance; onBindViews replays it into the views once
     * they exist.
     */
    private var address: Address? = null
    private var mapHandler: AddressMapHandler? = null

    /**
     * Touches binding, so it is valid only after the view is created. A null address clears the
     * three text fields and still sends LoadAddress(null) to the view model.
     */
    fun setAddressInfo(address: Address?) {
        address?.location?.let { mapHandler?.setPosition(it) }
        binding.edtCityDelivery.setText(address?.city)
        binding.edtStreetDelivery.setText(address?.street)
        binding.edtOptionalAdd.setText(address?.complement)
        viewModel.sendIntent(DeliveryAddressConfirmBaseViewModel.UiIntent.LoadAddress(address))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Two separate jobs let state rendering and one-off action handling run independently, so
        // a slow action handler does not hold back state updates.
        addRepeatingJob(state = Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(state = it) }
        }
        addRepeatingJob(state = Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(action = it) }
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean): Unit = with(binding) {
        // The map is display-only here, so position changes are ignored
        mapHandler = AddressMapHandler(requireContext(), permissionsRequester) { _, _ ->
        }
        val mapFragment = SupportMapFragment.newInstance()
        // commitNow applies the replacement synchronously, so the map fragment is attached before
        // the handler is registered on it.
        childFragmentManager.beginTransaction()
            .apply {
                replace(R.id.mapAddressContainer, mapFragment)
            }
            .commitNow()
        mapHandler?.let {
            mapFragment.getMapAsync(it)
            it.enableZoomAndDrag(false)
        }
        toolbar.setNavigationOnClickListener { action?.onBackToolbarDeliveryAddressConfirm() }
        // The confirm button uses a single-click guard. The favorite button uses a plain listener,
        // and both read the alias text at the moment of the click.
        btnConfirmAddress.onSingleClick {
            viewModel.sendIntent(DeliveryAddressConfirmBaseViewModel.UiIntent.OnConfirmAddress(edtAddressAlias.text.toString()))
        }
        edtAddressAlias.onAfterTextChanged {
            viewModel.sendIntent(DeliveryAddressConfirmBaseViewModel.UiIntent.OnChangeAddressAlias(it))
        }
        btFavoriteAddress.setOnClickListener {
            viewModel.sendIntent(DeliveryAddressConfirmBaseViewModel.UiIntent.OnFavoriteAddress(edtAddressAlias.text.toString()))
        }
        address?.let { setAddressInfo(address = it) }
    }

    /**
     * Returns nothing useful. If no LoadingOverlay is found in the hierarchy, the loading flag is
     * silently skipped.
     */
    private fun updateUi(state: DeliveryAddressConfirmBaseViewModel.UiState) = with(binding) {
        ((this@DeliveryAddressConfirmBaseFragment))
            .findInHierarchy(LoadingOverlay::class)?.loading(state.loading)
        btFavoriteAddress.setLeftDrawable(if (state.isFavorite) R.drawable.ic_favorite_fill else R.drawable.ic_favorite_empty)
        groupAlias.visible(state.isFavorite)
        // This overwrites the alias field on every state emission, so what the field shows is
        // always the view model's alias.
        edtAddressAlias.setText(state.alias)
        tilAddressAlias.setInputError(state.aliasError)
        btnConfirmAddress.isEnabled = state.enabledConfirmButton
        tilOptionalAdd.hint = state.optionalHint
    }

    /**
     * Each branch only turns the action into a UI call or a new intent; any decision logic stays
     * in the view model.
     */
    private fun handleAction(action: DeliveryAddressConfirmBaseViewModel.UiAction) {
        when (action) {
            DeliveryAddressConfirmBaseViewModel.UiAction.OnConfirmAndNavigate -> onConfirmAndNavigate()
            DeliveryAddressConfirmBaseViewModel.UiAction.ShowSaveAddressError -> showSaveAddressError()

            is DeliveryAddressConfirmBaseViewModel.UiAction.SaveAddress ->
                viewModel.sendIntent(DeliveryAddressConfirmBaseViewModel.UiIntent.SaveAddress(action.address))

            is DeliveryAddressConfirmBaseViewModel.UiAction.ShowAnonymousAlert ->
                dialogManager.showLoginRegisterAlert(
                    title = getString(R.string.alert_login_section_favorite_required_title),
                    onConfirm = action.onConfirm,
                )

            // This does nothing when no ShowMessageDispatcherOwner is found up the hierarchy.
            DeliveryAddressConfirmBaseViewModel.UiAction.GoLogin -> findInHierarchy(ShowMessageDispatcherOwner::class)
                ?.showAuthentication()

            is DeliveryAddressConfirmBaseViewModel.UiAction.ShowConfirmAddressAlert -> {
                dialogManager.showInformationAlert(
                    config = action.config,
                    onConfirm = action.onConfirm,
                    onCancel = action.onCancel,
                )
            }

            is DeliveryAddressConfirmBaseViewModel.UiAction.ClearCache -> findInHierarchy(CacheMediatorOwner::class)
                ?.clearCacheBeforeChangeRestaurant(action.endCallback)
        }
    }

    private fun onConfirmAndNavigate() = action?.goBack()
    /**
     * Both the callback and its dialog manager may be null, and in either case no error is shown.
     */
    private fun showSaveAddressError() = action?.ecommerceDialogManager?.showEcommerceAddressError(
        title = R.string.error_generic_title,
        message = R.string.delivery_address_places_search_error,
    )

    companion object {
        fun newInstance(
            action: DeliveryAddressConfirmBaseAction,
            address: Address? = null,
        ): DeliveryAddressConfirmBaseFragment = DeliveryAddressConfirmBaseFragment()
            .apply {
                // Plain property assignment rather than arguments in a Bundle, so these values
                // exist only for this instance.
                this.action = action
                this.address = address
            }
    }
}
