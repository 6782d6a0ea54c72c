/*
 * Shows a delivery address form with an embedded map, turning each edit and click into an intent
 * for AddressDetailBaseViewModel and redrawing the screen from what it emits. While the fragment
 * is started it collects two streams: state goes to updateUi, which sets visibility, field errors
 * and the map position, and one-off actions go to manageAction, which opens dialogs, fills fields
 * or calls the host's AddressDetailBaseAction. onBindViews builds the map handler and every
 * listener, and bindData copies a loaded Address into the fields before asking the view model to
 * check them. Instances are built through newInstance, which sets the callback object and the
 * arguments bundle.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentAddressDetailBaseBinding
import com.torravio.mcdonaldsbr.extensions.onAfterTextChanged
import com.torravio.mcdonaldsbr.handlers.dialogs.AppDialogManager
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail.google_maps.AddressMapHandler
import com.google.android.gms.maps.SupportMapFragment
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.isVisible
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.extensions.setFieldError
import com.norvevex.mcdonalds.core_ui.extensions.setInputError
import com.norvevex.mcdonalds.core_ui.extensions.setLeftDrawable
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelDirectionPredicted
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddressDetailBaseFragment :
    Hilt_AddressDetailBaseFragment() {

    /**
     * Set only by newInstance and not kept in the arguments, so a fragment rebuilt through the
     * no-argument constructor has null here; every host callback then becomes a no-op and
     * manageHeaderContent turns true.
     */
    private var actions: AddressDetailBaseAction? = null
    private val viewModel: AddressDetailBaseViewModel by viewModels()

    override val getBinding: (
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup?,
        parentViewGroupAttach: Boolean
    ) -> FragmentAddressDetailBaseBinding
        get() = FragmentAddressDetailBaseBinding::inflate

    /**
     * The header is left to the base class only when no callback object was supplied.
     */
    override val manageHeaderContent: Boolean
        get() = actions == null

    override val manageLoginBanner: Boolean
        get() = false

    @Inject
    lateinit var appDialogManager: AppDialogManager

    override val windowBarsConfig: WindowBarsConfig
        get() = WindowBarsConfig.noBars

    /**
     * Nullable because it is created in onBindViews; updateUi reaches it through safe calls, so
     * state that arrives before the handler exists leaves the map untouched.
     */
    private var mapHandler: AddressMapHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each collect suspends for as long as its flow runs, so state and actions need separate
        // jobs rather than two collects in one block.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::manageAction)
        }

        // Sent once per fragment creation, not on each start or resume.
        viewModel.sendIntent(AddressDetailBaseViewContract.UiIntent.LoadAddress)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume; cancelling the refine-location dialog sends the same event again.
        viewModel.sendIntent(AddressDetailBaseViewContract.UiIntent.SendScreenViewEvent)
    }

    /**
     * Left empty so the system back gesture does not close this screen; leaving goes through the
     * toolbar's navigation button or the GoBack action, both calling actions.onBackPress.
     */
    override fun onBackPressed() {
        // Intentionally ignored
    }

    /**
     * Some actions only bounce back to the view model as a new intent (OnConfirm, SaveAddress),
     * while the rest open dialogs, fill fields or hand control to the host.
     */
    private fun manageAction(action: AddressDetailBaseViewContract.UiAction) {
        when (action) {
            is AddressDetailBaseViewContract.UiAction.FillData -> bindData(action.address)
            AddressDetailBaseViewContract.UiAction.ShowSaveAddressError -> showSaveAddressError()

            AddressDetailBaseViewContract.UiAction.GoLogin -> {
                // If no ShowMessageDispatcherOwner is found in the hierarchy, the call is skipped
                // and nothing is shown.
                findInHierarchy<ShowMessageDispatcherOwner>()?.showAuthentication()
            }

            is AddressDetailBaseViewContract.UiAction.ShowAnonymousAlert -> {
                dialogManager.showLoginRegisterAlert(
                    getString(R.string.alert_login_section_favorite_required_title),
                    action.onConfirm
                )
            }

            // The Navigate action handled further down calls onConfirm, which in turn calls the
            // host's onClickStart.
            AddressDetailBaseViewContract.UiAction.OnConfirm -> {
                viewModel.sendIntent(AddressDetailBaseViewContract.UiIntent.Navigate)
            }

            is AddressDetailBaseViewContract.UiAction.ShowConfirmAddressAlert -> {
                dialogManager.showConfirmAddressDialog(
                    action.config,
                    onAccept = action.onAccept
                )
            }

            is AddressDetailBaseViewContract.UiAction.SaveAddress -> {
                viewModel.sendIntent(AddressDetailBaseViewContract.UiIntent.SaveAddress(action.address))
            }

            is AddressDetailBaseViewContract.UiAction.ClearCache -> {
                // What happens after the cache is cleared is left entirely to the action's
                // endCallback.
                findInHierarchy<CacheMediatorOwner>()?.clearCacheBeforeChangeRestaurant(action.endCallback)
            }

            is AddressDetailBaseViewContract.UiAction.GoRefineLocation -> {
                // Confirming passes the refined point back to the view model; cancelling only
                // re-sends the screen view event.
                appDialogManager.openRefineUserLocation(
                    userLocation = action.userLocation,
                    address = action.address,
                    onConfirm = {
                        viewModel.sendIntent(AddressDetailBaseViewContract.UiIntent.OnRefineUserLocationConfirmed(it))
                    },
                    onCancel = {
                        viewModel.sendIntent(AddressDetailBaseViewContract.UiIntent.SendScreenViewEvent)
                    }
                )
            }

            AddressDetailBaseViewContract.UiAction.Navigate -> onConfirm()
            is AddressDetailBaseViewContract.UiAction.ShowDeliveryAlert -> {
                ecommerceDialogManager.showInformationAlert(
                    action.config,
                    onConfirm = action.onConfirm,
                    onCancel = action.onCancel,
                )
            }

            AddressDetailBaseViewContract.UiAction.GoBack -> actions?.onBackPress()
            AddressDetailBaseViewContract.UiAction.SetPickUpType -> setPickUpTypeAndGoBack()
        }
    }

    /**
     * The whole state is applied again on every emission, so each view property here must be set
     * from state alone and not from its previous value.
     */
    private fun updateUi(state: AddressDetailBaseViewContract.UiState) {
        findInHierarchy<LoadingOverlay>()?.loading(state.loading)

        // A null userLocation or location leaves the corresponding map setting as it was.
        state.userLocation?.let { mapHandler?.initialPoint = it }
        state.location?.let { mapHandler?.setPosition(location = it) }

        with(binding) {
            btFavoriteAddress.setLeftDrawable(if (state.isFavorite) R.drawable.ic_favorite_fill else R.drawable.ic_favorite_empty)
            tvAddressLabel.visible(!state.isPoi)
            groupAlias.visible(state.isFavorite)
            // Number and complement are hidden for a point of interest and for a lite address;
            // both flags must be false for the group to show.
            groupNumberAndComplement.visible(!state.isPoi && !state.isAddressLite)
            tilAddressAlias.setInputError(state.aliasError)
            btnConfirmAddress.isEnabled = state.enabledConfirmButton
            tilStreetDelivery.visible(!state.isPoi)
            llPoi.visible(state.isPoi)
            edtCityDelivery.visible(!state.isPoi)
            tvRefineLocation.visible(state.enabledRefineButton)

            // While the without-number box is selected, the number field is emptied on every state
            // emission, not only when the box is first ticked.
            if (state.withoutNumberSelected) {
                edtNumber.setText(emptyString())
            }

            tilNeighborhood.visible(state.showNeighborhood && !state.isPoi && !state.isAddressLite)

            tilOptionalAdd.apply {
                visible(!state.isPoi && !state.isAddressLite)
                (visibility == View.VISIBLE).doIfTrue {
                    hint = state.optionalFieldHint
                }
            }

            // When the POI block is shown, the special-information field's top is reattached to
            // the bottom of llPoi so it sits below that block.
            if (llPoi.visibility == View.VISIBLE) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(lyConstraint)
                constraintSet.connect(
                    /* startID = */ tilSpecialInformation.id,
                    /* startSide = */ ConstraintSet.TOP,
                    /* endID = */ llPoi.id,
                    /* endSide = */ ConstraintSet.BOTTOM
                )
                constraintSet.applyTo(lyConstraint)
            }

            tilNumber.setFieldError(
                state = state.showNumberError,
                errorMessage = getString(R.string.form_dlv_error_message),
                errorIcon = R.drawable.ic_error_field_dlv
            )

            tilNeighborhood.setFieldError(
                state = state.showNeighborhoodError,
                errorMessage = getString(R.string.form_dlv_error_message),
                errorIcon = R.drawable.ic_error_field_dlv
            )

            // An error wins over the checked state: with showNumberError and withoutNumberSelected
            // both true, the red unchecked border is drawn.
            cbWithoutNumber.setButtonIconDrawableResource(
                when {
                    state.showNumberError -> R.drawable.checkbox_unchecked_border_red
                    state.withoutNumberSelected -> R.drawable.checkbox_checked
                    else -> R.drawable.checkbox_unchecked
                }
            )

            tilSpecialInformation.setFieldError(
                state = state.showIndicationsError,
                errorMessage = getString(R.string.form_dlv_error_message),
                errorIcon = R.drawable.ic_error_field_dlv
            )
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        super.onBindViews(root, savedInstanceState, isViewRestored)

        // Marker drags are forwarded as UpdateAddress only when the handler reports an initial
        // position; earlier drags are dropped.
        mapHandler = AddressMapHandler(
            context = requireContext(),
            permissionRequester = permissionsRequester,
            markerDraggedPoint = { location: Point, hasInitialPosition: Boolean ->
                if (hasInitialPosition) viewModel.sendIntent(
                    AddressDetailBaseViewContract.UiIntent.UpdateAddress(
                        location
                    )
                )
            }
        )

        val fragment = SupportMapFragment.newInstance()

        // commitNow adds the map fragment synchronously, so it is already attached when
        // getMapAsync is called on it below.
        childFragmentManager.beginTransaction()
            .replace(R.id.mapAddressContainer, fragment)
            .commitNow()

        mapHandler?.run {
            // The handler itself is the map-ready callback; zoom and drag are switched off for
            // this screen.
            fragment.getMapAsync(this)
            enableZoomAndDrag(false)
        }

        with(binding) {
            toolbar.setNavigationOnClickListener {
                actions?.onBackPress()
            }

            // All fields are read at click time; the neighborhood is not part of ConfirmAddress
            // and reaches the view model only through OnNeighborhoodEdited.
            btnConfirmAddress.onSingleClick {
                viewModel.sendIntent(
                    AddressDetailBaseViewContract.UiIntent.ConfirmAddress(
                        street = tilStreetDelivery.text.toString(),
                        number = edtNumber.text.toString(),
                        city = edtCityDelivery.text.toString(),
                        complement = edtOptionalAdd.text.toString(),
                        specialInstructions = edtSpecialInformation.text.toString(),
                        alias = edtAddressAlias.text.toString()
                    )
                )
            }

            tvRefineLocation.setOnClickListener {
                viewModel.sendIntent(AddressDetailBaseViewContract.UiIntent.RefineLocation)
            }

            edtNumber.onAfterTextChanged {
                viewModel.sendIntent(AddressDetailBaseViewContract.UiIntent.OnNumberEdited(it))
            }

            edtNeighborhood.onAfterTextChanged {
                viewModel.sendIntent(AddressDetailBaseViewContract.UiIntent.OnNeighborhoodEdited(it))
            }

            edtSpecialInformation.onAfterTextChanged {
                viewModel.sendIntent(AddressDetailBaseViewContract.UiIntent.OnInstructionsEdited(it))
            }

            cbWithoutNumber.setOnClickListener {
                // isChecked is read after the click has toggled the box, so a ticked box disables
                // the number input.
                tilNumber.isEnabled = !cbWithoutNumber.isChecked

                viewModel.sendIntent(
                    AddressDetailBaseViewContract.UiIntent.OnCheckNumberAddress(
                        isChecked = cbWithoutNumber.isChecked
                    )
                )
            }

            edtAddressAlias.onAfterTextChanged {
                viewModel.sendIntent(AddressDetailBaseViewContract.UiIntent.CheckAddressAlias(it))
            }

            btFavoriteAddress.setOnClickListener {
                // The favorite intent carries the alias text present at the moment of the click.
                viewModel.sendIntent(AddressDetailBaseViewContract.UiIntent.OnFavoriteAddress(edtAddressAlias.text.toString()))

                // The scroll animation starts on every click, whatever the view model does with
                // the favorite intent.
                ObjectAnimator.ofInt(
                    nestedScrollView,
                    "scrollY",
                    nestedScrollView.bottom
                ).run {
                    duration = 500
                    start()
                }
            }
        }
    }

    /**
     * For a point of interest, the POI name goes into both the street field and the POI title, and
     * address lines are built from the fields that are present: street "Rua A", number "10", city
     * "Rio" and a null state give "Rua A 10" and "Rio".
     */
    private fun bindData(address: Address) {
        with(binding) {
            (address.poiName != null).case_(
                ifTrue = {
                    tilStreetDelivery.setText(address.poiName)
                    tvPoiName.setText(address.poiName)
                    tvPoiAddress.setText(listOfNotNull(address.street, address.number).joinToString(" "))
                    tvPoiState.setText(listOfNotNull(address.city, address.state).joinToString(", "))
                },
                ifFalse = {
                    address.run {
                        // Outside a point of interest only the street is copied here; the rest is
                        // shared with the POI case below.
                        street?.let { tilStreetDelivery.setText(it) }
                    }
                }
            )

            address.run {
                // Null fields are skipped, so any text already in the matching input stays.
                city?.let { edtCityDelivery.setText(it) }
                complement?.let { edtOptionalAdd.setText(it) }
                number?.let { edtNumber.setText(it) }
                neighborhood?.let { edtNeighborhood.setText(it) }
                specialInstructions?.let { edtSpecialInformation.setText(it) }
                alias?.let { edtAddressAlias.setText(it) }
            }

            // Sent after every field is filled, so the view model validates the loaded values
            // together with the current checkbox state.
            viewModel.sendIntent(
                AddressDetailBaseViewContract.UiIntent.OnCheckFields(
                    isChecked = cbWithoutNumber.isChecked
                )
            )
        }
    }

    private fun showSaveAddressError() {
        ecommerceDialogManager.showEcommerceAddressError(R.string.error_generic_title, R.string.delivery_address_places_search_error)
    }

    private fun onConfirm() {
        actions?.onClickStart()
    }

    private fun setPickUpTypeAndGoBack() {
        actions?.onSelectRestaurantNearbyPickUp()
    }

    companion object {
        /**
         * The only place that sets actions; a fragment built any other way has no host callbacks.
         */
        fun newInstance(
            action: AddressDetailBaseAction,
            parcelDirection: ParcelDirectionPredicted? = null
        ): AddressDetailBaseFragment = AddressDetailBaseFragment().apply {
            this.actions = action
            // The bundle always holds the "args" key, with a null value when no direction is
            // given.
            arguments = bundleOf("args" to parcelDirection)
        }
    }
}
