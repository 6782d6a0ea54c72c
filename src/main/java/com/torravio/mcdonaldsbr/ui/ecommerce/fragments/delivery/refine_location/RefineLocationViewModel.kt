/*
 * Backs a map screen where the user drags a pin to refine a delivery location. Load must run
 * first: it reads the navigation arguments, the ecommerce configuration and the location
 * permission into UiState, and it sends a screen-view analytics event. Each OnPoiMoved then
 * measures the new pin against originalLocation and sets isOutside from the configured radius.
 * OnConfirm hands the chosen point back through a one-off OnDismiss action.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location

import androidx.lifecycle.SavedStateHandle
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.countries.orDefault
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.EmptyPoint
import com.norvevex.mcdonalds.location_ui.extensions.distanceTo
import com.norvevex.mcdonalds.location_ui.mappers.toPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RefineLocationViewModel @Inject constructor(
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val sendScreenViewEvent: SendScreenViewEventUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val permissionsRequester: PermissionsRequester,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<
        RefineLocationViewModel.UiState,
        RefineLocationViewModel.UiIntent,
        RefineLocationViewModel.UiAction
        >() {

    // The arguments must be stored under the "args" key. If they are absent, construction fails
    // with IllegalArgumentException.
    val args: RefineLocationFragmentArgs =
        savedStateHandle["args"] ?: throw IllegalArgumentException()
    override val initialViewState = UiState()

    // Until Load has run, onPoiMoved measures from the UiState defaults: origin (0.0, 0.0) and
    // radius 100.0.
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Load -> load()
            is UiIntent.OnPoiMoved -> onPoiMoved(intent.point)
            is UiIntent.OnConfirm -> onConfirm(intent.point)
        }
    }

    // The loading flag is cleared in the same state update that fills the location fields, so the
    // screen never shows a loaded state with an empty location.
    private suspend fun load() {
        setState { copy(loading = true) }

        // A failed configuration fetch becomes null rather than an error, and load still
        // completes.
        val configuration = getEcommerceConfiguration().getOrNull()

        sendScreenViewAnalytics()

        // Falls back to the session country's default location when none was passed
        val point = args.userLocation.toPoint().orDefault(preferencesHandler.getSessionCountry().orEmpty())
        // The permission result is read once here and is not refreshed by the later intents.
        val hasLocationPermissions = permissionsRequester.checkPermissions(Permissions.location)

        setState {
            copy(
                loading = false,
                originalLocation = point,
                poiLocation = point,
                hasLocationPermissions = hasLocationPermissions,
                addressName = args.address,
                radius = configuration?.pinDragRadius?.toDouble() ?: 0.0
            )
        }
    }

    private fun sendScreenViewAnalytics() {
        sendScreenViewEvent(
            ScreenViewAnalyticsParams
                .Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.LOCATOR)
                .setContentGroup3(
                    ScreenViewTagAnalytics.ADDRESS.screenName,
                    ScreenViewTagAnalytics.MAP.screenName
                )
                .build()
        )
    }

    // Moves to EmptyPoint, or to the current poiLocation, are ignored. Only load sets poiLocation,
    // so this compares against the loaded point. Example: with radius 100, a distance of 150 sets
    // isOutside to true, while exactly 100 leaves it false because the test is strict.
    private fun onPoiMoved(point: Point) {
        val state = this.state.value
        if (point != state.poiLocation && point != EmptyPoint) {
            val distance = point.distanceTo(
                Point(
                    lat = state.originalLocation.lat,
                    lng = state.originalLocation.lng
                )
            )
            setState { copy(isOutside = distance > state.radius) }
        }
    }

    // The point is passed on whether or not isOutside is set.
    private fun onConfirm(point: Point) {
        dispatchAction(UiAction.OnDismiss(point))
    }

    sealed class UiAction {
        data class OnDismiss(val point: Point) : UiAction()
    }

    sealed class UiIntent {
        object Load : UiIntent()
        data class OnPoiMoved(val point: Point) : UiIntent()
        data class OnConfirm(val point: Point) : UiIntent()
    }

    // These defaults hold only until load replaces the location, address, radius and permission
    // fields.
    data class UiState(
        val loading: Boolean = false,
        val originalLocation: Point = Point(0.0, 0.0),
        val poiLocation: Point = Point(0.0, 0.0),
        val hasLocationPermissions: Boolean = false,
        val addressName: String = emptyString(),
        val radius: Double = 100.0,
        val isOutside: Boolean = false
    )
}
