/*
 * Forwards each clicked link string to the view model's onExternalLinkClicked handler.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

internal class InitCartProductExternalLinkHandler(
    private val viewModel: ProductDetailCustomizationViewModel
) : (String) -> Unit {

    override fun invoke(link: String) {
        viewModel.onExternalLinkClicked(link)
    }
}
