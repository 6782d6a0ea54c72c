/*
 * Collects a flow of UiAction values, handing each one in emission order to the fragment's
 * handleAction.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import kotlinx.coroutines.flow.FlowCollector

@Suppress("RedundantSuspendModifier")
private class HomeActionCollector(private val fragment: HomeFragment) :
    FlowCollector<HomeViewContract.UiAction> {
    override suspend fun emit(value: HomeViewContract.UiAction) {
        fragment.handleAction(value)
    }
}
