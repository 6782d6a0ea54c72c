/*
 * Turns the latest restaurant-selection modal state and deeplink into at most one EcommerceAction
 * per combined update, either running the deeplink or showing the walkthrough.
 */
package com.norvevex.mcdonalds.home_usecases

import com.norvevex.mcdonalds.core_data.deeplink.DeeplinkRepository
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.links.containsDeeplinkThatShouldBeExecutedBeforeModal
import com.norvevex.mcdonalds.core_domain.utils.pairTransform
import com.norvevex.mcdonalds.home_domain.action.EcommerceAction
import com.norvevex.mcdonalds.restaurants_data.repository.dialog.RestaurantDialogRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transform

class GetEcommerceActionFlowUseCase(
    private val restaurantDialogRepository: RestaurantDialogRepository,
    private val deeplinkRepository: DeeplinkRepository,
    private val preferencesHandler: PreferencesHandler
) {
    /**
     * combine waits until both flows have emitted once, then reruns the transform on each new
     * value from either; an update matching no branch emits nothing.
     */
    operator fun invoke() = restaurantDialogRepository.restaurantSelectionModalDataFlow
        .combine(deeplinkRepository.deeplinkFlow, pairTransform())
        .transform { (restaurantSelectionModalData, deeplink) ->
            when {
                // containsDeeplinkThatShouldBeExecutedBeforeModal tells whether this deeplink must run even if there is a modal in view
                deeplink.isNotBlank() && restaurantSelectionModalData?.showingRestaurantDialog != true || deeplink.containsDeeplinkThatShouldBeExecutedBeforeModal() -> {
                    // && binds before ||, so this fires when the deeplink is non-blank and no
                    // dialog shows (null modal data counts as not showing), or whenever the
                    // deeplink passes the pre-modal check. Example: an ordinary non-blank deeplink
                    // while the dialog shows skips here, and the dialog also blocks the next
                    // branch, so nothing is emitted.
                    emit(EcommerceAction.ExecuteDeeplink(deeplink))
                }

                restaurantSelectionModalData?.showingRestaurantDialog != true &&
                        preferencesHandler.showEcommerceWalkthrough -> {
                    // Reached only when the deeplink branch failed, such as a blank deeplink with
                    // no dialog; the preference is read again on every update.
                    emit(EcommerceAction.ShowWalkThrough)
                }

                else -> {}
            }
        }
}
