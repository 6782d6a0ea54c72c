/*
 * Defines the state, outgoing actions and incoming user intents of a delivery address-detail
 * screen, all nested inside a BaseViewContract subclass. UiState is the form snapshot the screen
 * renders, UiIntent carries user input and lifecycle events in, and UiAction carries one-off
 * commands out, such as navigation, dialogs and cache clearing, several with callbacks to run
 * afterwards.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import androidx.compose.runtime.Stable
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.ConfirmAddressDialogConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point

class AddressDetailBaseViewContract : BaseViewContract() {

    /**
     * The defaults describe an idle, empty form: not loading, a default Address, no map or user
     * point, every flag false and an empty hint. As a data class it is updated with copy().
     */
    @Stable
    data class UiState(
        val loading: Boolean = false,
        val address: Address = Address(),
        val location: Point? = null,
        val isPoi: Boolean = false,
        val userLocation: Point? = null,
        val isFavorite: Boolean = false,
        val aliasError: String? = null,
        val alias: String? = null,
        val enabledConfirmButton: Boolean = false,
        val showNeighborhood: Boolean = false,
        val isAddressLite: Boolean = false,
        val withoutNumberSelected: Boolean = false,
        val showNeighborhoodError: Boolean = false,
        val showNumberError: Boolean = false,
        val showIndicationsError: Boolean = false,
        val enabledRefineButton: Boolean = false,
        val optionalFieldHint: String = emptyString()
    )

    /**
     * Being sealed, a when over UiAction must cover every subtype or have an else branch.
     */
    sealed class UiAction {
        @Stable
        data class FillData(val address: Address) : UiAction()

        @Stable
        data class SaveAddress(val address: Address) : UiAction()

        @Stable
        data class ClearCache(
            val endCallback: () -> Unit
        ) : UiAction()

        /**
         * userLocation is a non-null Point here, while UiState.userLocation is nullable, so a
         * sender must resolve a location before emitting this action.
         */
        @Stable
        data class GoRefineLocation(
            val userLocation: Point,
            val address: String,
        ) : UiAction()

        /**
         * The data objects are singletons with no payload, so every emission of one is the same
         * instance.
         */
        data object GoBack : UiAction()

        data object GoLogin : UiAction()
        data object OnConfirm : UiAction()

        @Stable
        data class ShowConfirmAddressAlert(
            val config: ConfirmAddressDialogConfig,
            val onAccept: () -> Unit,
        ) : UiAction()

        @Stable
        data class ShowDeliveryAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit,
            val onCancel: () -> Unit,
        ) : UiAction()
        /**
         * This is a plain class, not a data class, so equality is by identity and no copy or
         * field-based toString is generated.
         */
        class ShowAnonymousAlert(
            val onConfirm: () -> Unit,
        ): UiAction()

        data object SetPickUpType : UiAction()

        data object ShowSaveAddressError : UiAction()

        data object Navigate : UiAction()
    }

    sealed class UiIntent {

        data object LoadAddress : UiIntent()

        @Stable
        data class UpdateAddress(val point: Point) : UiIntent()

        @Stable
        data class OnCheckNumberAddress(val isChecked: Boolean) : UiIntent()

        @Stable
        data class OnCheckFields(val isChecked: Boolean) : UiIntent()

        @Stable
        data class CheckAddressAlias(val alias: String) : UiIntent()

        /**
         * Carries the raw text of each form field rather than an Address.
         */
        @Stable
        data class ConfirmAddress(
            val street: String,
            val number: String,
            val city: String,
            val complement: String,
            val specialInstructions: String,
            val alias: String,
        ) : UiIntent()

        data object Navigate: UiIntent()

        data object RefineLocation: UiIntent()

        /**
         * Shares its Address payload shape with UiAction.SaveAddress.
         */
        data class SaveAddress(val address: Address) : UiIntent()

        data class OnNumberEdited(val number: String) : UiIntent()

        data class OnInstructionsEdited(val instructions: String) : UiIntent()

        data class OnNeighborhoodEdited(val neighborhood: String) : UiIntent()

        /**
         * A plain class, so two instances with equal points are never equal to each other.
         */
        @Stable
        class OnRefineUserLocationConfirmed(
            val point: Point
        ) : UiIntent()

        @Stable
        data class OnFavoriteAddress(
            val alias: String,
        ) : UiIntent()

        data object SendScreenViewEvent: UiIntent()

    }
}
