/*
 * Collects UI actions from a flow and passes each one, in the order emitted, to the page's
 * handleAction.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

import kotlinx.coroutines.flow.FlowCollector

    private class OnBoardingLoyaltyPageActionCollector(
        private val page: OnBoardingLoyaltyPage
    ) : FlowCollector<OnBoardingLoyaltyPageViewModel.UiAction> {
        override suspend fun emit(value: OnBoardingLoyaltyPageViewModel.UiAction) {
            page.handleAction(value)
        }
    }
