/*
 * Loads content through the view model's loader, stores it on the view model, then has the view
 * model handle it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

internal class EcommerceLinkLoader(private val viewModel: HomeEcommerceViewModel) {
    suspend fun invoke() {
        viewModel.content = viewModel.contentLoader.load()
        viewModel.manageContent()
    }
}
