/*
 * Suspending callback that, when invoked, asks the view model's latest-order restaurant loader to
 * load.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

internal class LoadLatestOrder(
    private val viewModel: LoginViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.latestOrderRestaurantLoader.load()
    }
}
