/*
 * Drives a delivery address confirmation screen: it loads an address, tracks a favorite flag and
 * an alias with validation, asks the user to confirm through an alert, then saves the address and
 * sends analytics. Intents reach manageIntent and either update UiState through setState or emit
 * UiActions for the screen to handle. Saving is ordered: the screen first receives ClearCache, and
 * the address is stored, analytics sent and navigation requested only when it calls the end
 * callback. A user who is not identified and has marked the address as favorite gets a login alert
 * instead of the confirm dialog.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import androidx.lifecycle.viewModelScope

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.handlers.spannable.appendIfNotBlank
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.SendFavoriteAddressUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.mapper.getOptionalHint

class DeliveryAddressConfirmBaseViewModel @Inject constructor(
    private val saveAddressInRoom: SaveAddressInRoomUseCase,
    private val sendFavoriteAddress: SendFavoriteAddressUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val sendGoLoginAnalytics: SendGoLoginAnalyticsUseCase
) : BaseViewModelWithActions<
        DeliveryAddressConfirmBaseViewModel.UiState,
        DeliveryAddressConfirmBaseViewModel.UiIntent,
        DeliveryAddressConfirmBaseViewModel.UiAction>() {

    //region StateViewModel definition

    data class UiState(
        val loading: Boolean = false,
        val selectedAddress: Address? = null,
        val isFavorite: Boolean = false,
        val alias: String? = null,
        val aliasError: String? = null,
        val enabledConfirmButton: Boolean = true,
        val optionalHint: String = emptyString()
    )

    sealed class UiIntent {
        /* Base */
        data class LoadAddress(val address: Address?) : UiIntent()
        data class OnConfirmAddress(val alias: String) : UiIntent()
        data class OnFavoriteAddress(val alias: String) : UiIntent()
        data class OnChangeAddressAlias(val alias: String) : UiIntent()
        data class SaveAddress(val address: Address) : UiIntent()
    }

    sealed class UiAction {
        /* Base */
        data object ShowSaveAddressError : UiAction()
        data object OnConfirmAndNavigate : UiAction()
        data class ShowConfirmAddressAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = {},
            val onCancel: () -> Unit = {}
        ) : UiAction()

        class ShowAnonymousAlert(val onConfirm: () -> Unit) : UiAction()
        data class SaveAddress(val address: Address) : UiAction()
        data class ClearCache(val endCallback: () -> Unit) : UiAction()
        data object GoLogin : UiAction()
    }

    //endregion

    override val initialViewState: UiState = UiState()

    /**
     * OnConfirmAddress only validates and shows the confirm dialog; the actual save runs only for
     * the SaveAddress intent, which goes to onConfirmAddress.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        /* Base */
        when (intent) {
            is UiIntent.LoadAddress -> fillData(intent.address)
            is UiIntent.OnConfirmAddress -> checkAddress(intent.alias)
            is UiIntent.OnFavoriteAddress -> onFavoriteAddressClicked(intent.alias)
            is UiIntent.OnChangeAddressAlias -> checkAddressAlias(intent.alias)
            is UiIntent.SaveAddress -> onConfirmAddress((intent.address))
        }
    }

    //region Base private methods

    private fun fillData(address: Address?) {
        // The hint is computed from the session country, with an empty country passed to
        // getOptionalHint when none is stored.
        setState {
            copy(
                selectedAddress = address, optionalHint = getOptionalHint(
                    preferencesHandler.getSessionCountry().orEmpty(), stringsProvider
                )
            )
        }
    }



    private fun checkAddress(alias: String) {
        // isFavorite here is the value last toggled by onFavoriteAddressClicked, so the login
        // requirement depends on the favorite switch and not on the alias.
        if (!preferencesHandler.isIdentifiedUser() && state.value.isFavorite) {
            sendWarningLoginAnalytics()
            // Only the confirm callback is supplied: it sends the go-login analytics event and
            // then requests navigation to login, while the address stays unsaved.
            dispatchAction(UiAction.ShowAnonymousAlert {
                sendGoLoginAnalytics()
                dispatchAction(UiAction.GoLogin)
            })
        } else {
            // aliasError is cleared with null here, while the other methods use an empty string to
            // mean no error.
            setState { copy(alias = alias, aliasError = null) }
            showDialogAddress(alias)
        }
    }

    /**
     * Confirmation is blocked whenever the alias is empty, whatever the favorite state. For
     * example, "" gives the empty-alias message and a disabled button, and "Casa" gives an empty
     * error and an enabled button.
     */
    private fun checkAddressAlias(alias: String) {
        setState {
            copy(
                alias = alias,
                aliasError = if (alias.isNotEmpty()) emptyString()
                else stringsProvider(R.string.ecommerce_alias_text_empty),
                enabledConfirmButton = alias.isNotEmpty()
            )
        }
    }

    /**
     * Toggles the favorite flag and validates the alias only when the flag turns on. For example,
     * with isFavorite false and alias "", the result is isFavorite true, the empty-alias error and
     * a disabled button; toggling again with "" clears the error and re-enables the button.
     */
    private fun onFavoriteAddressClicked(alias: String) {
        val isFavorite = !state.value.isFavorite
        val aliasError =
            if (isFavorite && alias.isEmpty()) stringsProvider(R.string.ecommerce_alias_text_empty)
            else emptyString()
        setState {
            copy(
                isFavorite = isFavorite,
                alias = alias,
                aliasError = aliasError,
                enabledConfirmButton = aliasError.isEmpty()
            )
        }
    }

    private fun showDialogAddress(alias: String) {
        // Nothing is dispatched when no address has been loaded. The alias is copied into the
        // address shown and saved, and confirming only emits a SaveAddress action without saving
        // anything itself.
        state.value.selectedAddress?.copy(alias = alias)?.let { newAddress ->
            dispatchAction(
                UiAction.ShowConfirmAddressAlert(
                    config =
                    InformationAlert.Configuration(
                        title = stringsProvider(R.string.ecommerce_address_selection_confirmation_message),
                        message = buildAddressConfirmMessage(newAddress),
                        confirmConfig = InformationAlert.ConfirmConfiguration(text = stringsProvider(
                            R.string.yes)),
                        cancelConfig = InformationAlert.CancelConfiguration.Show(text = stringsProvider(
                            R.string.no))
                    ),
                    onConfirm = {
                        dispatchAction(UiAction.SaveAddress(newAddress))
                    }
                )
            )
        }
    }

    /**
     * Street comes first with no separator, and each later part is appended through
     * appendIfNotBlank with a comma separator.
     */
    private fun buildAddressConfirmMessage(address: Address): String =
        buildString {
            appendIfNotBlank(value = address.street)
            appendIfNotBlank(",", address.number)
            appendIfNotBlank(",", address.complement)
            appendIfNotBlank(",", address.city)
        }

    private fun onConfirmAddress(newAddress: Address) {
        viewModelScope.launch {
            // Loading is set before any work, so the screen shows progress through the favorite
            // call and the cache clearing.
            setState { copy(loading = true) }
            // The favorite address is sent before ClearCache is dispatched, and its result is not
            // checked here.
            if (state.value.isFavorite) sendFavoriteAddress(newAddress)

            // Storing the address waits until the screen calls endCallback; if it never does,
            // loading stays true and no navigation happens.
            dispatchAction(UiAction.ClearCache {
                viewModelScope.launch {
                    // A Left result shows the save error, and a Right result sends both analytics
                    // events and then requests navigation.
                    saveAddressInRoom(newAddress).fold(
                        ifLeft = { dispatchAction(UiAction.ShowSaveAddressError) },
                        ifRight = {
                            sendSelectedRestaurantAnalytics()
                            sendConfirmAddressAnalytics()
                            dispatchAction(UiAction.OnConfirmAndNavigate)
                        }
                    )

                    // Loading is reset after either branch of the fold.
                    setState { copy(loading = false) }
                }
            })
        }
    }

    private fun sendConfirmAddressAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.ConfirmAddress, FirebaseAnalyticsData())
    }

    //endregion

    private fun sendSelectedRestaurantAnalytics(): Job =
        viewModelScope.launch {
            // Runs in its own coroutine, so the restaurant lookup does not hold up navigation. A
            // failed lookup sends the event with a null restaurant code.
            val selectedRestaurant = getSelectedRestaurant().getOrNull()
            analyticsManager.sendSelectRestaurantEvent(
                data = FirebaseAnalyticsData(
                    deliveryType = DeliveryType.Delivery.toAnalyticsDeliveryType(),
                    restaurantCode = selectedRestaurant?.code
                )
            )
        }

    /**
     * Sent just before the anonymous-user alert is shown, with empty analytics data.
     */
    private fun sendWarningLoginAnalytics() {
        analyticsManager.sendFirebaseWarningLoginEvent(
            data = FirebaseAnalyticsData()
        )
    }
}
