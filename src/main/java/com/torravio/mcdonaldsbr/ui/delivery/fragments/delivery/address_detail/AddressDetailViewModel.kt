/*
 * Drives an address-detail screen: it finds a starting address, lets the user move the point, and
 * saves the confirmed address. UI intents go through manageIntent to three coroutines on
 * viewModelScope, which update UiState with setState and send one-off UiAction events. The
 * starting address comes from the navigation argument when one is present. Otherwise it comes from
 * the device location or the stored delivery state, depending on location permission. loadAddress
 * and updateAddress write UiState.location, and confirmAddress reads it back when it builds the
 * saved address.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.delivery.address_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.domain.delivery.Address
import com.torravio.domain.location.Point
import com.torravio.mcdonaldsbr.extensions.orEmpty
import com.torravio.mcdonaldsbr.model.parcelize.ParcelDirectionPredicted
import com.torravio.mcdonaldsbr.model.parcelize.toPoint
import com.torravio.mcdonaldsbr.providers.Permissions
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.address.GetAddressByLocationUseCase
import com.torravio.usecases.delivery.address.GetAddressByPointUseCase
import com.torravio.usecases.delivery.address.SaveAddressInRoomUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class AddressDetailViewModel @Inject constructor(
  private val permissionsRequester: PermissionsRequester,
  private val getAddressByLocation: GetAddressByLocationUseCase,
  private val getAddressByPoint: GetAddressByPointUseCase,
  private val getDeliveryState: GetDeliveryStateUseCase,
  private val saveAddressInRoom: SaveAddressInRoomUseCase,
  savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<AddressDetailViewModel.UiState, AddressDetailViewModel.UiIntent, AddressDetailViewModel.UiAction>() {

  /**
   * This is null when no predicted direction was passed under "args", and then loadAddress takes
   * its fallback branch.
   */
  private val directionParcel = savedStateHandle.get<ParcelDirectionPredicted>("args")

  override val initialViewState = UiState()

  override suspend fun manageIntent(intent: UiIntent) {
    when (intent) {
      UiIntent.LoadAddress -> loadAddress()
      is UiIntent.UpdateAddress -> updateAddress(intent.point)
      is UiIntent.ConfirmAddress -> confirmAddress(intent.address, intent.city, intent.complement)
    }
  }

  private fun loadAddress(): Job = viewModelScope.launch {
    val locationGranted: Boolean = permissionsRequester.checkPermissions(Permissions.location)

    // With a parcel, the address comes from the predicted place but the second point is the user's
    // own location. Without one, both come from the same address.
    val (address, point) = directionParcel
      ?.let {
        toAddress(it) to it.userLocation.toPoint()
      } ?: kotlin.run {
      val address = when (locationGranted) {
        // Without permission it uses the delivery address from the first emission of the delivery
        // state. It falls back to an empty Address when the flow ends without one or the result
        // holds no value.
        false -> getDeliveryState().firstOrNull()?.orNull()?.deliveryAddress ?: Address()
        true -> getAddressByLocation()
      }

      address to address.location.orEmpty()
    }

    setState {
      copy(
        location = address.location.orEmpty(),
        userLocation = point
      )
    }

    dispatchAction(UiAction.FillData(address))
  }

  private fun updateAddress(point: Point): Job = viewModelScope.launch {
    // The address is reverse-geocoded from the chosen point, and that point becomes the location
    // confirmAddress will save.
    val address = getAddressByPoint(point)
    setState {
      copy(
        location = point
      )
    }
    dispatchAction(UiAction.FillData(address))
  }

  private fun confirmAddress(address: String, city: String, complement: String): Job = viewModelScope.launch {
    setState { copy(loading = true) }

    //set postal code in new address
    val pointAddress = getAddressByPoint(state.value.location.orEmpty())

    // The city, street and complement are the user's text, while state and postal code come from
    // geocoding the stored location.
    val newAddress = Address(
      city = city,
      address = address,
      numberComplement = complement,
      state = pointAddress.state,
      postalCode = pointAddress.postalCode,
      location = state.value.location
    )

    val response = saveAddressInRoom(newAddress)

    // A right-sided result counts as a successful save.
    if (response.isRight()) dispatchAction(UiAction.GoToHome)
    else dispatchAction(UiAction.ShowSaveAddressError)
  }

  /**
   * The parcel's complementAddress is stored as the city.
   */
  private fun toAddress(parcelable: ParcelDirectionPredicted) = Address(
    city = parcelable.complementAddress,
    address = parcelable.address,
    location = parcelable.placeLocation.toPoint()
  )

  /**
   * location is the point to be saved, and userLocation is kept separately as the user's position.
   */
  data class UiState(
    val loading: Boolean = false,
    val location: Point? = null,
    val userLocation: Point? = null
  )

  sealed class UiIntent {
    object LoadAddress : UiIntent()
    data class UpdateAddress(val point: Point) : UiIntent()
    data class ConfirmAddress(
      val address: String,
      val city: String,
      val complement: String
    ) : UiIntent()
  }

  sealed class UiAction {
    data class FillData(val address: Address) : UiAction()
    object ShowSaveAddressError : UiAction()
    object GoToHome : UiAction()
  }
}
