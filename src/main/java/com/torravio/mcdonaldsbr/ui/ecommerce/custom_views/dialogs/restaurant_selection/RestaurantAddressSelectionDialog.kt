/*
 * A dialog lets the user pick a pickup restaurant or a delivery address by swapping child screens
 * inside one container. setupView opens a restaurant detail when a restaurant argument is present,
 * and otherwise opens the selection for the requested delivery type. Each child screen is built
 * with this dialog as its callback, so user choices come back through the implemented action
 * interfaces. Some steps are resolved locally through addFragment, while others are sent to the
 * view model as intents and return as UiActions through handleAction. Closing first tells the view
 * model that the transition has finished, then drops the kept screen references and dismisses the
 * dialog.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.RestaurantSelectionDialogBinding
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseAction
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressConfirmBaseAction
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressConfirmBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseAction
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection.DeliveryAddressWithHeaderAction
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection.DeliveryAddressWithHeaderBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.delivery.form.FavoriteAddressListWithHeaderBaseAction
import com.torravio.mcdonaldsbr.ui.commons.delivery.form.FavoriteAddressListWithHeaderBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantDetailBaseAction
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantDetailBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionBaseWithHeaderAction
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderBaseFragment
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElseDo
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.addOrReplaceFragment
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator
import com.norvevex.mcdonalds.home_ui.ui.fragment.SearchBarActions
import com.norvevex.mcdonalds.home_ui.ui.fragment.SearchRestaurantFragment
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelDirectionPredicted
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted
import com.norvevex.mcdonalds.location_ui.mappers.ParcelColombiaCity
import com.norvevex.mcdonalds.location_ui.mappers.toParcel
import com.norvevex.mcdonalds.location_ui.mappers.toAddress
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant
import com.norvevex.mcdonalds.system_ui.handlers.external_link.openMapsDirections
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.location_ui.managers.LocationDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The dialog implements the action interface of every child screen it can show and passes itself
 * to each newInstance, so every child callback lands in one of the overrides below.
 */
@AndroidEntryPoint
class RestaurantAddressSelectionDialog : Hilt_RestaurantAddressSelectionDialog(),
    RestaurantSelectionBaseWithHeaderAction,
    DeliveryAddressWithHeaderAction,
    RestaurantDetailBaseAction,
    AddressDetailBaseAction,
    DeliveryAddressFormBaseAction,
    FavoriteAddressListWithHeaderBaseAction,
    DeliveryAddressConfirmBaseAction,
    SearchBarActions,
    LoadingOverlay {

    @Inject
    lateinit var locationDialogManager: LocationDialogManager

    /**
     * This view model is scoped to the dialog and serves every screen of the flow, so loading
     * flags and pending actions outlive screen swaps.
     */
    private val viewModel by viewModels<RestaurantAddressSelectionViewModel>()

    /**
     * The restaurant, country, loyalty flag and type are read from the arguments that newInstance
     * builds, which the system restores with a rebuilt dialog; the callbacks are set only through
     * newInstance. restaurant decides whether the flow starts on a restaurant detail and how back
     * from that detail behaves.
     */
    private val restaurant: ParcelizeRestaurant? get() = arguments?.let { BundleCompat.getParcelable(it, RESTAURANT, ParcelizeRestaurant::class.java) }
    /**
     * The getter falls back to the arguments only while the backing field is null. updateUi stores
     * the first non-null value: with "CO" in the arguments, the first state writes "CO" into the
     * field, and later state countries are ignored.
     */
    private var country: String? = null
        get() = field ?: arguments?.getString(COUNTRY)
    /**
     * This callback is not in the arguments, so it is null after the system rebuilds the dialog,
     * and confirming then only closes it.
     */
    private var onRestaurantSelected: (() -> Unit)? = null
    /**
     * This is null only when there are no arguments; getBoolean returns false for a missing key,
     * and callers turn null into false with orFalse.
     */
    private val mustShowLoyaltyRestaurants: Boolean? get() = arguments?.getBoolean(MUST_SHOW_LOYALTY_RESTAURANTS)
    /**
     * These references point to the screen currently in the container so that later actions can
     * reach it. They are set to null when that screen is replaced, so late actions find nothing to
     * update.
     */
    private var deliveryAddressWithHeaderBaseFragment: DeliveryAddressWithHeaderBaseFragment? = null
    private var restaurantDetailBaseFragment: RestaurantDetailBaseFragment? = null
    /**
     * Missing arguments or a missing key give PickUp; a stored name that matches no constant makes
     * valueOf throw IllegalArgumentException.
     */
    private val deliveryType: DeliveryType get() = arguments?.getString(DELIVERY_TYPE)?.let { DeliveryType.valueOf(it) } ?: DeliveryType.PickUp
    // The type whose selection is shown: another than deliveryType once a tab has switched it.
    private var shownType: DeliveryType? = null

    /**
     * The layout inflated here supplies the loading overlay and the container that addFragment
     * swaps screens into.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> RestaurantSelectionDialogBinding =
        RestaurantSelectionDialogBinding::inflate

    companion object {
        /**
         * The callbacks are assigned straight to fields after construction, so a dialog rebuilt by
         * the system has none; the other values are placed in the arguments Bundle. onDismiss
         * defaults to a no-op, and mustShowLoyaltyRestaurants defaults to false.
         */
        fun newInstance(
            type: DeliveryType,
            country: String,
            mustShowLoyaltyRestaurants: Boolean = false,
            restaurant: ParcelizeRestaurant? = null,
            onRestaurantSelected: (() -> Unit)?,
            onDismiss: () -> Unit = {},
        ): RestaurantAddressSelectionDialog {
            return RestaurantAddressSelectionDialog().apply {
                setOnDismiss(onDismiss)
                this.onRestaurantSelected = onRestaurantSelected
                // The type is stored by name so that the deliveryType getter can rebuild it with
                // valueOf. A null restaurant reads back as null, which sends setupView to type
                // selection.
                this.arguments = bundleOf(
                    DELIVERY_TYPE to type.name,
                    COUNTRY to country,
                    MUST_SHOW_LOYALTY_RESTAURANTS to mustShowLoyaltyRestaurants,
                    RESTAURANT to restaurant
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // collect suspends for as long as its flow is collected, so state and actions need
        // separate jobs; with a single job, one collector would block the other.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { uiState -> updateUi(uiState) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action -> handleAction(action) }
        }
    }

    private fun updateUi(uiState: RestaurantAddressSelectionViewModel.UiState) {
        // loading() writes the same view, so the latest call from either path wins.
        binding.loading.visible(uiState.isLoading)
        // The country given on creation wins over the one from the state
        country = country ?: uiState.country
    }

    /**
     * A given restaurant is loaded with no location and a false flag. A restaurant picked from the
     * list passes its location and true instead. The fallback branch covers a missing restaurant
     * argument.
     */
    override fun setupView() {
        restaurant?.let {
            createRestaurantDetailFragment().also { fragment ->
                addFragment(fragment)
                restaurantDetailBaseFragment = fragment
                viewModel.loadRestaurantDetails(it, null, false)
            }
        }
            .orElseDo {
                onNavigateToTypeSelection(deliveryType)
            }
    }

    private fun handleAction(action: RestaurantAddressSelectionViewModel.UiAction) {
        when (action) {
            is RestaurantAddressSelectionViewModel.UiAction.SetRestaurantDetailInfo -> {
                // If no detail screen is current, the items and the accept-button state are
                // dropped.
                restaurantDetailBaseFragment?.showItems(action.items)
                setInfoRestaurantDetail(action.restaurant)
            }
            is RestaurantAddressSelectionViewModel.UiAction.OpenMapsUrl -> requireContext().openMapsDirections(action.userLocation, action.location)
            is RestaurantAddressSelectionViewModel.UiAction.NavigateToDeliveryColombia -> navigateToDeliveryColombia(action.hasFavorites)
            // CloseDialog closes without a selection, while GoBack runs the selection path: it may
            // empty the cart and then calls the callback.
            RestaurantAddressSelectionViewModel.UiAction.CloseDialog -> closeDialog()
            RestaurantAddressSelectionViewModel.UiAction.GoBack -> closeDialogWithRestaurantSelected()
            // If no ancestor provides ShowMessageDispatcherOwner, nothing happens.
            RestaurantAddressSelectionViewModel.UiAction.GoLogin -> findInHierarchy(ShowMessageDispatcherOwner::class)?.showAuthentication()
            is RestaurantAddressSelectionViewModel.UiAction.ShowAnonymousAlert -> dialogManager.showLoginRegisterAlert(
                getString(R.string.alert_login_section_favorite_required_title),
                action.onConfirm
            )
            is RestaurantAddressSelectionViewModel.UiAction.ShowConfirmationAlert -> showDialog(
                InformationAlert.newInstance(
                    config = action.config,
                    onConfirm = action.onConfirm,
                    onCancel = action.onCancel
                )
            )
            // This reuses the toolbar back path, so a dialog opened on a given restaurant is
            // dismissed instead of showing the list.
            RestaurantAddressSelectionViewModel.UiAction.GoToRestaurantSelection -> onBackToolbarRestaurantDetail()
            is RestaurantAddressSelectionViewModel.UiAction.ClearCache -> findInHierarchy(CacheMediatorOwner::class)?.clearCacheBeforeChangeRestaurant(action.endCallback)
        }
    }

    private fun closeDialogWithRestaurantSelected() {
        // A place of the other type than the order's is chosen: the order's cart goes.
        if (shownType != null && shownType != deliveryType) findInHierarchy(EcommerceOwner::class)?.setCartEmpty()
        // The selection callback runs before closeDialog dismisses the dialog.
        if (onRestaurantSelected != null) {
            onRestaurantSelected?.invoke()
        }
        closeDialog()
    }

    private fun setInfoRestaurantDetail(restaurant: Restaurant) {
        // Only Open and Closing restaurants enable the accept button.
        restaurantDetailBaseFragment?.enableAcceptButton(canBeSelected(restaurant))
    }

    /**
     * For Colombia, the view model replies with NavigateToDeliveryColombia, which handleAction
     * routes to navigateToDeliveryColombia. Other countries get the delivery address screen at
     * once.
     */
    private fun onNavigateToDelivery() {
        // Colombia first checks for saved favorite addresses
        if (country == "CO") viewModel.sendIntent(RestaurantAddressSelectionViewModel.UiIntent.CheckIfUserHasFavoritesAddress)
        else createDeliveryAddressFragment().also { fragment ->
            addFragment(fragment)
            deliveryAddressWithHeaderBaseFragment = fragment
        }
    }

    private fun navigateToDeliveryColombia(hasFavorites: Boolean) {
        // With saved favorites the list is shown. Otherwise the user picks the city of the address
        // first (the search's city list), which the address form needs.
        if (hasFavorites) addFragment(createDeliveryFavoritesListFragment())
        else addFragment(createColombiaCitySearchFragment())
    }

    private fun canBeSelected(restaurant: Restaurant?): Boolean {
        // A null restaurant makes both comparisons false, so it cannot be selected.
        return restaurant?.infoStatus == RestaurantInfoStatus.Open ||
                restaurant?.infoStatus == RestaurantInfoStatus.Closing
    }

    /**
     * The view model hears FinishTransition before the references are cleared and the dialog is
     * dismissed.
     */
    private fun closeDialog() {
        viewModel.sendIntent(RestaurantAddressSelectionViewModel.UiIntent.FinishTransition)
        restaurantDetailBaseFragment = null
        deliveryAddressWithHeaderBaseFragment = null
        dismiss()
    }

    private fun createRestaurantSelectionFragment(mustShowLoyaltyRestaurants: Boolean): RestaurantSelectionWithHeaderBaseFragment {
        return RestaurantSelectionWithHeaderBaseFragment.newInstance(this, mustShowLoyaltyRestaurants)
    }

    private fun createRestaurantDetailFragment(): RestaurantDetailBaseFragment {
        return RestaurantDetailBaseFragment.newInstance(this)
    }

    private fun createAddressDetailFragment(direction: ParcelDirectionPredicted): AddressDetailBaseFragment {
        return AddressDetailBaseFragment.newInstance(this, direction)
    }

    private fun createDeliveryAddressFragment(): DeliveryAddressWithHeaderBaseFragment {
        return DeliveryAddressWithHeaderBaseFragment.newInstance(this)
    }

    private fun createDeliveryAddressFormFragment(city: ParcelColombiaCity): DeliveryAddressFormBaseFragment {
        return DeliveryAddressFormBaseFragment.newInstance(city, this)
    }

    private fun createColombiaCitySearchFragment(): SearchRestaurantFragment {
        return SearchRestaurantFragment.newInstance(this, DeliveryType.Delivery)
    }

    private fun createDeliveryAddressConfirmFragment(address: Address): DeliveryAddressConfirmBaseFragment {
        return DeliveryAddressConfirmBaseFragment.newInstance(this, address)
    }

    private fun createDeliveryFavoritesListFragment(): FavoriteAddressListWithHeaderBaseFragment {
        return FavoriteAddressListWithHeaderBaseFragment.newInstance(this)
    }

    private fun addFragment(fragment: Fragment) {
        // Every screen goes into the same container under the same tag, so each navigation swaps
        // the visible screen; all of them end with FinishTransition.
        addOrReplaceFragment(
            fragment = fragment,
            fragmentContainerId = binding.restaurantSelectionBaseContainer.id,
            tag = "restaurantAddressSelectionDialog"
        )
        viewModel.sendIntent(RestaurantAddressSelectionViewModel.UiIntent.FinishTransition)
    }

    override fun onNavigateToTypeSelection(type: DeliveryType) {
        // shownType is recorded even for types with no branch below, which show no new screen.
        shownType = type
        when (type) {
            DeliveryType.PickUp -> {
                addFragment(createRestaurantSelectionFragment(mustShowLoyaltyRestaurants.orFalse()))
                // The delivery screen has just been swapped out, so its reference is dropped.
                deliveryAddressWithHeaderBaseFragment = null
            }

            DeliveryType.Delivery -> onNavigateToDelivery()

            else -> Unit
        }
    }

    override fun onClickStart() {
        closeDialogWithRestaurantSelected()
    }

    /**
     * Nearby pickup has no handling in this dialog.
     */
    override fun onSelectRestaurantNearbyPickUp() = Unit

    override fun onNavigateToRestaurantSelected(restaurant: ParcelizeRestaurant, location: Point) {
        createRestaurantDetailFragment().also { fragment ->
            addFragment(fragment)
            restaurantDetailBaseFragment = fragment
            // A restaurant picked from the list carries the search location and a true flag;
            // compare setupView.
            viewModel.loadRestaurantDetails(restaurant, location, true)
        }
    }

    override fun onNavigateToAddressDetail(direction: ParcelDirectionPredicted) {
        addFragment(createAddressDetailFragment(direction))
        deliveryAddressWithHeaderBaseFragment = null
    }

    override fun goToAction() {
        // The view model answers with OpenMapsUrl, which handleAction passes to
        // openMapsDirections.
        viewModel.sendIntent(RestaurantAddressSelectionViewModel.UiIntent.GoToDirections)
    }

    override fun onBackToolbarRestaurantDetail() {
        // When the dialog opened on a given restaurant, back closes it through dismiss rather than
        // closeDialog, so FinishTransition is not sent. Without a restaurant argument, back shows
        // the restaurant list again.
        restaurant?.run {
            dismiss()
        }.orElseDo {
            createRestaurantSelectionFragment(mustShowLoyaltyRestaurants.orFalse()).also { fragment ->
                addFragment(fragment)
                restaurantDetailBaseFragment = null
            }
        }
    }

    override fun onAccept() {
        // The outcome of the confirmation returns later as a UiAction through handleAction.
        viewModel.sendIntent(RestaurantAddressSelectionViewModel.UiIntent.ConfirmSelection)
    }

    override fun onBackPress() {
        // Back builds a new delivery address screen rather than popping a back stack.
        createDeliveryAddressFragment().also { fragment ->
            addFragment(fragment)
            deliveryAddressWithHeaderBaseFragment = fragment
        }
    }

    override fun navigateToConfirmAddress(args: ParcelAddress) {
        // The parcel is turned back into a domain Address for the confirm screen.
        addFragment(createDeliveryAddressConfirmFragment(args.toAddress()))
    }

    /**
     * A new address starts from its city, as in navigateToDeliveryColombia; the chosen city opens
     * the form. The city search always replaces the current screen; popBackStack does not change
     * this.
     */
    override fun onNavigateAddressForm(popBackStack: Boolean) {
        addFragment(createColombiaCitySearchFragment())
    }

    /**
     * This callback does nothing here.
     */
    override fun goBack() = Unit

    override fun onBackToolbarDeliveryAddressConfirm() {
        // Back from the confirm screen repeats the favorites check, so the Colombian flow returns
        // to the favorites list or the city search.
        viewModel.sendIntent(RestaurantAddressSelectionViewModel.UiIntent.CheckIfUserHasFavoritesAddress)
    }

    /**
     * The same overlay is driven by uiState.isLoading in updateUi.
     */
    override fun loading(enable: Boolean) {
        binding.loading.visible(enable)
    }

    // SearchBarActions: the city search that the Colombian delivery opens (onClickStart is above)

    override fun onClickHub() {
        // The dialog closes even when no navigator is found in the hierarchy.
        findInHierarchy(NavigatorFragmentMediator::class)
            ?.navigateToDestination(NavigatorFragmentMediator.NavigatorDestination.HubFragmentDestination)
        closeDialog()
    }

    override fun onClickAddress(address: DirectionPredicted, deliveryType: DeliveryType) {
        // The deliveryType parameter is not used; every address follows the address-detail path,
        // which also drops the delivery screen reference.
        onNavigateToAddressDetail(address.toParcel())
    }

    /**
     * A delivery address is entered in the form of the chosen city; another type goes to its own
     * selection.
     */
    override fun onClickColombiaCity(city: ColombiaCity, deliveryType: DeliveryType) {
        // This is the only place where the address form is created, always with the city just
        // chosen.
        if (deliveryType == DeliveryType.Delivery) addFragment(createDeliveryAddressFormFragment(city.toParcel()))
        else onNavigateToTypeSelection(deliveryType)
    }

    /**
     * Both loading entry points write the same overlay.
     */
    override fun isLoading(enable: Boolean) = loading(enable)

    override fun onCloseDialog() = closeDialog()
}

private const val DIALOG_TAG = "restaurantAddressSelectionDialog"

/**
 * These keys are shared by newInstance and the argument getters, so a key changed on one side only
 * reads back as null or false.
 */
private const val DELIVERY_TYPE = "deliveryType"
private const val COUNTRY = "country"
private const val MUST_SHOW_LOYALTY_RESTAURANTS = "mustShowLoyaltyRestaurants"
private const val RESTAURANT = "restaurant"
