/*
 * A suspending function that only forwards to the view model's sendFunnelAnalytics.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

internal suspend fun sendFunnelAnalytics(viewModel: HomeEcommerceViewModel) = viewModel.sendFunnelAnalytics()
